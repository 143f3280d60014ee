package com.morlunk.jumble.net;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

/**
 * Stand-in for Jumble's certificate generator (not served by any registry): makes a fresh 2048-bit
 * RSA key pair and writes its private key (PKCS#8) to the stream, the identity a Mumble client
 * keeps.
 */
public class JumbleCertificateGenerator {
    public static KeyPair generateCertificate(OutputStream output) throws GeneralSecurityException, IOException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        output.write(pair.getPrivate().getEncoded());
        output.flush();
        return pair;
    }
}

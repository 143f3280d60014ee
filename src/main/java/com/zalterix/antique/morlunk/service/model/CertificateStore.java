package com.zalterix.antique.morlunk.service.model;

/**
 * Holds the certificate the voice client presents to the Mumble server.
 */
public class CertificateStore {
    private byte[] certificate;

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public byte[] getCertificate() {
        return certificate;
    }
}

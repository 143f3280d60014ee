/*
 * Builds TLS pieces that narrow trust. One method returns an SSLSocketFactory whose trust manager
 * accepts only the certificates read from the given raw resources. The other returns a
 * HostnameVerifier that accepts a host only when it is in a given list and also passes the
 * platform's default check. Both methods are static and independent of each other. Failures inside
 * the factory builder are printed and returned as null instead of being thrown.
 */
package com.zalterix.antique.network;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper {
    /**
     * PEM text, with begin and end marker lines around base64 lines, held in a static string.
     */
    protected static String certificatePem = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFhzCCBG+gAwIBAgIQNztinihlV/4ODrjYmOGEcjANBgkqhkiG9w0BAQsFADCBlDELMAkGA1UE\n" +
            "BhMCVVMxHTAbBgNVBAoTFFN5bWFudGVjIENvcnBvcmF0aW9uMR8wHQYDVQQLExZTeW1hbnRlYyBU\n" +
            "cnVzdCBOZXR3b3JrMR0wGwYDVQQLExREb21haW4gVmFsaWRhdGVkIFNTTDEmMCQGA1UEAxMdU3lt\n" +
            "YW50ZWMgQmFzaWMgRFYgU1NMIENBIC0gRzEwHhcNMTcwNTA0MDAwMDAwWhcNMTgwNTA0MjM1OTU5\n" +
            "WjAgMR4wHAYDVQQDDBVkYXRhY2VudGVyLjUzc2l0ZS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IB\n" +
            "DwAwggEKAoIBAQC9on5PHIQqUpG6kzPQgXutq1/b634ZDfjjMWqZSzyc5LmIwz2skeeovQ932vK0\n" +
            "dhPC7RyZI50uRax/9Imc8KRxXtPEaDLFKZ1cg+vEg2ui8y6GtiLL4E8iWHgEjdHAJMEEozhCvoP5\n" +
            "G2fTxk1n69kjSAcjaQB2mBbzdigKJm1OMyhIRNleQuYyj4FN7xtLNA29LqCmowttPDAIkIFkeHFw\n" +
            "4P3b5k5CzNj9J90w/bZJdUFLAxRxL/Hr6XHGb+A8l1uLYuL6BAW9S59mXMWDOMPNtD06/t8cKwoB\n" +
            "upie7WXYBPbofGEfIcML4QCROFkJkn0YZRKHaHOAg+ei9x81KNPXAgMBAAGjggJGMIICQjAgBgNV\n" +
            "HREEGTAXghVkYXRhY2VudGVyLjUzc2l0ZS5jb20wCQYDVR0TBAIwADBhBgNVHSAEWjBYMFYGBmeB\n" +
            "DAECATBMMCMGCCsGAQUFBwIBFhdodHRwczovL2Quc3ltY2IuY29tL2NwczAlBggrBgEFBQcCAjAZ\n" +
            "DBdodHRwczovL2Quc3ltY2IuY29tL3JwYTAfBgNVHSMEGDAWgBRcYZ6wdkGpaqpDC+HHbjApbrHN\n" +
            "NjAOBgNVHQ8BAf8EBAMCBaAwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMFcGCCsGAQUF\n" +
            "BwEBBEswSTAfBggrBgEFBQcwAYYTaHR0cDovL2hjLnN5bWNkLmNvbTAmBggrBgEFBQcwAoYaaHR0\n" +
            "cDovL2hjLnN5bWNiLmNvbS9oYy5jcnQwggEFBgorBgEEAdZ5AgQCBIH2BIHzAPEAdwDd6x0reg1P\n" +
            "piCLga2BaHB+Lo6dAdVciI09EcTNtuy+zAAAAVvT321sAAAEAwBIMEYCIQDkL4VvD20bzcGW/9jp\n" +
            "R7oW7e1pbBfYmkFaBwErKzVeugIhAJaM3pkH+FYLByVRPcoVwJX+CezZAMqNc4A8wHq/B12QAHYA\n" +
            "pLkJkLQYWBSHuxOizGdwCjw1mAT5G9+443fNDsgN3BAAAAFb099tqwAABAMARzBFAiEA5TQaEXDX\n" +
            "auMIFKUold/flPliyreAs0tnIhaUrjWH1EwCIEvJpIsj22/JrMnc10SuSaxJp3lwIeH6vQ5PZZKj\n" +
            "RpXyMA0GCSqGSIb3DQEBCwUAA4IBAQBOeLWCwbJ+NlmfvNXNsf7MhM7R/FWDWXEjtgHngVxQiBhZ\n" +
            "8GwRtuOMrdQcouBOOP83dkpa+XpcFgUtEIvxJHrjp8tBRnUM84TYkJYu+dPCUsguJ93igPv8K1Fh\n" +
            "7PDADc8XVF0jKakoxQaapbFWgWnCEqclB9EEEd2YbV/2Fd1l2kgzy6/xL5O3rJ7VlRDO7Eq3KJpU\n" +
            "zelCWm0TJJ6Bk52CRVBOpOvqOyb6x/2r2QsGt17SLzAqHvVJpf4CaR/k7R9oLdFSIDk93r6x+1yQ\n" +
            "fTiD8NOsH1vRP1ROwSr6gzQ6hXMkz2LLqK3xYzl8ePHgIztF8CSz9VEsWMJOqIXEKVcy\n" +
            "-----END CERTIFICATE-----";
    /**
     * Not used by createSslSocketFactory, which keeps the stream being read in a local variable.
     */
    protected static InputStream certificateStream;

    /**
     * 用raw资源中的证书创建只信任这些证书的SSLSocketFactory
     *
     * @param context           用于读取raw资源
     * @param certificateResIds 证书的raw资源id
     * @return SSLSocketFactory，出错时为null
     */
    protected static SSLSocketFactory createSslSocketFactory(Context context, int[] certificateResIds) {
        // Stays null unless every step below succeeds; a null return is how failure reaches the
        // caller.
        SSLSocketFactory ssfFactory = null;
        // This check runs before the try, so a null context throws. A null certificateResIds array
        // fails inside the try instead and produces a null return.
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        // Local per call, so the finally block can still close it after an exception.
        InputStream certificateStream = null;
        try {
            //CertificateFactory用来证书生成
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            //Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty store; setCertificateEntry fails on a
            // store that was never loaded.
            keyStore.load(null, null);
            //可以加载多个证书
            for (int i = 0; i < certificateResIds.length; i++) {
                certificateStream = context.getResources().openRawResource(certificateResIds[i]);
                // Aliases are the array positions as strings, so two ids become entries "0" and
                // "1". A resource that is missing or is not a parseable X.509 certificate throws
                // here, and the whole call returns null.
                keyStore.setCertificateEntry(String.valueOf(i), cf.generateCertificate(certificateStream));
                if (certificateStream != null) {
                    // Each stream is closed before the variable is reused for the next resource.
                    // The finally block sees only the last stream assigned, which covers the one
                    // left open if generateCertificate throws.
                    certificateStream.close();
                }
            }
            //Create a TrustManager that trusts the CAs in our KeyStore
            //创建一个TrustManager，仅信任KeyStore中的证书
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The trust anchors are exactly the entries loaded above. The platform's default
            // certificate authorities are not added, and an empty id array adds no anchors at all.
            tmf.init(keyStore);

            //Create an SSLContext that uses our TrustManager
            SSLContext context1 = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; only trust in the server is
            // customised.
            context1.init(null, tmf.getTrustManagers(), new SecureRandom());
            ssfFactory = context1.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (certificateStream != null) {
                    certificateStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ssfFactory;
    }

    //只接受列表中的域名（忽略大小写）
    protected static HostnameVerifier createHostnameVerifier(final String[] validateDomain) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The loop checks every entry without stopping early. A null entry in
                // validateDomain throws here, and a null hostname matches no entry.
                boolean ret = false;
                for (String host : validateDomain) {
                    if (host.equalsIgnoreCase(hostname))
                        ret = true;
                }
                // && calls the default verifier only for listed names, and both checks must pass.
                // For example, with the list {"a.example"}, the hostname "A.Example" passes the
                // list check but still fails if the server certificate does not cover that name.
                return ret && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }
}

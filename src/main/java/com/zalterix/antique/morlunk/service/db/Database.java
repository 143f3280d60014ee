package com.zalterix.antique.morlunk.service.db;

/**
 * Local store of the voice client's certificates.
 */
public interface Database {

    /**
     * Stores a certificate under a name and returns it with its new id.
     */
    DatabaseCertificate addCertificate(String name, byte[] data);

    void close();
}

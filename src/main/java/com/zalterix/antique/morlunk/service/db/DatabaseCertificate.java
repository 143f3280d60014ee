package com.zalterix.antique.morlunk.service.db;

/**
 * One stored certificate: its row id, its name and its bytes.
 */
public class DatabaseCertificate {
    private final long id;
    private final String name;
    private final byte[] data;

    public DatabaseCertificate(long id, String name, byte[] data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public byte[] getData() {
        return data;
    }
}

package com.zalterix.antique.model;

/**
 * Reply of version_a.php. version is a decimal number held as text (compared with Float.parseFloat),
 * url is the download address of the new package and size its size as display text.
 */
public class VersionBean {

    private String sign;
    private String version;
    private String url;
    private String size;

    public String getSign() {
        return sign;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }
}

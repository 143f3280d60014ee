package com.zalterix.antique.model;

/**
 * Reply of reportUser.php. Unlike the other endpoints it answers with error_code ("1" means the
 * report was accepted) and error_msg.
 */
public class ReportResultBean {

    private String error_code;
    private String error_msg;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}

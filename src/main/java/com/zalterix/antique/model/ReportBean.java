package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getRealtimeReport.php. error_code "0" means success holds the report reasons.
 */
public class ReportBean {

    private String error_code;
    private List<ReportArrayBean> success;

    public String getError_code() {
        return error_code;
    }

    public List<ReportArrayBean> getSuccess() {
        return success;
    }

    /**
     * One report reason: id is sent with the report, content is shown.
     */
    public static class ReportArrayBean {

        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}

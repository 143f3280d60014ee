/*
 * Holds an int sign and a list of WebpsBean entries, each carrying id, md5 and delsign as Strings.
 * The code only stores and returns these values; it computes and compares no hashes.
 */
package com.zalterix.antique.model;

import java.util.List;

public class ResourceBean {

    private int sign;

    private List<WebpsBean> webps;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public List<WebpsBean> getWebps() {
        return webps;
    }

    public void setWebps(List<WebpsBean> webps) {
        this.webps = webps;
    }

    /**
     * Plain holder whose md5 and delsign values are kept exactly as given, with no checks.
     */
    public static class WebpsBean {
        private String id;
        private String md5;
        private String delsign;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getDelsign() {
            return delsign;
        }

        public void setDelsign(String delsign) {
            this.delsign = delsign;
        }
    }
}

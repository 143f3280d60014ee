/*
 * Plain holder for an int sign and a list of WinarrBean entries, each with four strings whose
 * names and accessors keep underscores, such as role_no and getRole_no; nothing here converts or
 * checks them.
 */
package com.zalterix.antique.model;

import java.util.List;

public class ItemPlayerInfoRecentGameBean {

    private int sign;
    private List<WinarrBean> winarr;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public List<WinarrBean> getWinarr() {
        return winarr;
    }

    public void setWinarr(List<WinarrBean> winarr) {
        this.winarr = winarr;
    }

    public static class WinarrBean {

        /**
         * Counts are strings, so sort or compare them only after parsing: as text "10" sorts
         * before "9".
         */
        private String allcount;
        private String role_count;
        private String role_no;
        private String img_url;

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public String getRole_count() {
            return role_count;
        }

        public void setRole_count(String role_count) {
            this.role_count = role_count;
        }

        public String getRole_no() {
            return role_no;
        }

        public void setRole_no(String role_no) {
            this.role_no = role_no;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}

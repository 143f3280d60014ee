package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getGamePropsInfo.php: the in-game gifts by category. sign is a number held as text.
 */
public class GiveItemInfoBean {

    private String sign;
    private List<PropsInfoBean> propsInfo;

    public String getSign() {
        return sign;
    }

    public List<PropsInfoBean> getPropsInfo() {
        return propsInfo;
    }

    /**
     * One gift category: its type name and the gifts in it.
     */
    public static class PropsInfoBean {

        private String type;
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One gift. propsNo is the prop number (a number in the reply); price and owned count are text.
         * propsUserOwn is updated when the owned count changes during a game.
         */
        public static class ListBean {

            private int propsNo;
            private String propsName;
            private String propsImgUrl;
            private String propsPrice;
            private String propsUserOwn;

            public int getPropsNo() {
                return propsNo;
            }

            public String getPropsName() {
                return propsName;
            }

            public String getPropsImgUrl() {
                return propsImgUrl;
            }

            public String getPropsPrice() {
                return propsPrice;
            }

            public String getPropsUserOwn() {
                return propsUserOwn;
            }

            public void setPropsUserOwn(String propsUserOwn) {
                this.propsUserOwn = propsUserOwn;
            }
        }
    }
}

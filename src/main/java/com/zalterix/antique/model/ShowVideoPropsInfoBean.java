package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getShowVideoPropsInfo.php: the show-video effect props by category.
 */
public class ShowVideoPropsInfoBean {

    private String sign;
    private List<PropsInfoBean> propsInfo;

    public String getSign() {
        return sign;
    }

    public List<PropsInfoBean> getPropsInfo() {
        return propsInfo;
    }

    /**
     * One effect category: its type name and the effect props in it.
     */
    public static class PropsInfoBean {

        private String type;
        private List<MenuItemBean> list;

        public String getType() {
            return type;
        }

        public List<MenuItemBean> getList() {
            return list;
        }
    }
}

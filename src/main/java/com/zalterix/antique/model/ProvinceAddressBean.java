package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getBaseAddress.php for the provinces (type 1). sign "1" means the list is in result.
 */
public class ProvinceAddressBean {

    private String sign;
    private List<ResultBean> result;

    public String getSign() {
        return sign;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One entry: its id (sent back as the parent id of the next level) and its name.
     */
    public static class ResultBean {

        private String Base_ProvincesID;
        private String Base_ProvincesName;

        public String getBase_ProvincesID() {
            return Base_ProvincesID;
        }

        public String getBase_ProvincesName() {
            return Base_ProvincesName;
        }
    }
}

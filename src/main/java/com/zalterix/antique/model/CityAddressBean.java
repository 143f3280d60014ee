package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getBaseAddress.php for the cities of a province (type 2). sign "1" means the list is in result.
 */
public class CityAddressBean {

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

        private String Base_CitiesID;
        private String Base_CitiesName;

        public String getBase_CitiesID() {
            return Base_CitiesID;
        }

        public String getBase_CitiesName() {
            return Base_CitiesName;
        }
    }
}

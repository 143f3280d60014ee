package com.zalterix.antique.model;

import java.util.List;

/**
 * Reply of getBaseAddress.php for the districts of a city (type 3). sign "1" means the list is in result.
 */
public class DistrictAddressBean {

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

        private String Base_DistrictsID;
        private String Base_DistrictsName;

        public String getBase_DistrictsID() {
            return Base_DistrictsID;
        }

        public String getBase_DistrictsName() {
            return Base_DistrictsName;
        }
    }
}

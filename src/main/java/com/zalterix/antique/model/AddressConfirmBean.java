package com.zalterix.antique.model;

/**
 * Reply of the address endpoints (addUserAddress.php, setUserAddressDefault.php, deleteUserAddress.php,
 * treastureAddOrder.php, convertProps.php). sign "1" means done; otherwise msg carries the server's text,
 * read through getMessage like DiamondBean.
 */
public class AddressConfirmBean {

    private String sign;
    private String msg;

    public String getSign() {
        return sign;
    }

    public String getMessage() {
        return msg;
    }
}

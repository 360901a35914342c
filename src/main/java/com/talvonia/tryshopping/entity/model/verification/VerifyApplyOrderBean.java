/*
 * One order in a verification list: order id and number, verification status, image and item name,
 * all Strings read only through getters.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;

public class VerifyApplyOrderBean implements Serializable {
    private String orderId;
    private String verifyStatus;
    private String image;
    private String itemName;
    private String orderNo;

    public String getOrderId() {
        return orderId;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getImage() {
        return image;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOrderNo() {
        return orderNo;
    }
}

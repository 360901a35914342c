/*
 * Read-only payment record holding an id, an order number, an amount, a pay type, a status and a
 * creation date.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class SerialNumberBean implements Serializable {
    private String orderNo;
    /**
     * payAmount is a primitive double, so an absent amount reads as 0.0, while the string fields
     * read null.
     */
    private double payAmount;
    private String payType;
    private String status;
    private String createDate;

    private String id;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }
}

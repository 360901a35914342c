/*
 * Read-only summary of one allot order: id and number, allotType, inWhsName and outWhsName,
 * status, creator and creation date strings, item types, total quantity and total money. All
 * members are getters, so values arrive only through direct field writes such as deserialization.
 */
package com.talvonia.tryshopping.entity.model.allot;

import java.io.Serializable;
import java.util.Date;

public class AllotOrderItemBean implements Serializable {
    private String orderNo;
    private String allotType;
    private String inWhsName;
    private String outWhsName;
    private String status;
    private String createName;
    private String createDate;
    private String itemTypes;
    /**
     * totalQuantity and totalMoney are primitives that read 0 and 0.0 when unset, and neither is
     * derived from itemTypes.
     */
    private int totalQuantity;
    private double totalMoney;
    private String orderId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAllotType() {
        return allotType;
    }

    public String getInWhsName() {
        return inWhsName;
    }

    public String getOutWhsName() {
        return outWhsName;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getOrderId() {
        return orderId;
    }
}

/*
 * Read-only summary of one goods-in order: id and number, status, creator and supplier names,
 * creation date, item types, total quantity and total money.
 */
package com.talvonia.tryshopping.entity.model.goodsin;

import java.io.Serializable;
import java.util.Date;

public class GoodsInOrderItemBean implements Serializable {
    private String orderId;
    private String orderNo;
    private String status;
    private String createName;
    private String supplierName;
    private String createDate;
    private String itemTypes;
    /**
     * totalQuantity and totalMoney are primitives that read 0 and 0.0 when unset, and neither is
     * computed from the other fields here.
     */
    private int totalQuantity;
    private double totalMoney;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateName() {
        return createName;
    }

    public String getSupplierName() {
        return supplierName;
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
}

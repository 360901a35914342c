/*
 * Summary of one shelving record: id, number, type name, creator, date, total quantity and money,
 * and warehouse name, all read-only.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StockBean implements Serializable {
    private String shelfNo;
    private String shelfTypeName;
    private String createName;
    private String shelfDate;
    private int totalQuantity;
    /**
     * totalMoney is a primitive double here, so a missing value reads as 0.0.
     */
    private double totalMoney;
    private String whsName;

    /**
     * shelfId is held apart from shelfNo, and each has its own getter.
     */
    private String shelfId;

    public String getShelfId() {
        return shelfId;
    }

    public String getShelfNo() {
        return shelfNo;
    }

    public String getShelfTypeName() {
        return shelfTypeName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getShelfDate() {
        return shelfDate;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getWhsName() {
        return whsName;
    }
}

/*
 * Holds the header of one inbound stock detail view: id, number, dates, totals, remark, warehouse,
 * creator and type name, each behind a plain getter and setter. It has the same layout as
 * StockDetailBean but keeps no raw type value, only its name.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StorageDetailBean implements Serializable{
    private String whsInId;
    private String whsInNo;
    /**
     * This is one of two date strings, the other being createDate; neither is parsed or compared
     * here.
     */
    private String whsInDate;
    /**
     * Primitive int, so a quantity that was never set reads as 0.
     */
    private int totalQuantity;
    /**
     * Boxed Double, so it is null until set; unboxing it without a null check throws
     * NullPointerException.
     */
    private Double totalMoney;
    private String remark;
    private String whsName;
    private String createName;
    /**
     * Only the display name of the type is held, with no code to go with it.
     */
    private String whsInTypeName;
    private String createDate;

    public String getWhsInId() {
        return whsInId;
    }

    public void setWhsInId(String whsInId) {
        this.whsInId = whsInId;
    }

    public String getWhsInNo() {
        return whsInNo;
    }

    public void setWhsInNo(String whsInNo) {
        this.whsInNo = whsInNo;
    }

    public String getWhsInDate() {
        return whsInDate;
    }

    public void setWhsInDate(String whsInDate) {
        this.whsInDate = whsInDate;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * Returns null when no total was ever set.
     */
    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWhsName() {
        return whsName;
    }

    public void setWhsName(String whsName) {
        this.whsName = whsName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getWhsInTypeName() {
        return whsInTypeName;
    }

    public void setWhsInTypeName(String whsInTypeName) {
        this.whsInTypeName = whsInTypeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}

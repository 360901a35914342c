/*
 * Holds the header of one stock detail document: ids, number, dates, totals, remark, warehouse,
 * creator and type, each behind a plain getter and setter. The bean stores values only and does no
 * checking or conversion.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StockDetailBean implements Serializable{
    private String shelfId;
    private String shelfNo;
    /**
     * Two separate date strings are held, this one and createDate; both are kept as set, with no
     * parsing.
     */
    private String shelfDate;
    /**
     * Primitive int, so a quantity that was never set reads as 0.
     */
    private int totalQuantity;
    /**
     * Boxed Double, unlike the int quantity, so it is null until set; unboxing a null into a
     * double throws NullPointerException.
     */
    private Double totalMoney;
    private String remark;
    private String whsName;
    private String createName;
    /**
     * The display name and the raw type below are stored independently; neither setter updates the
     * other.
     */
    private String shelfTypeName;
    private String shelfType;
    private String createDate;

    public String getShelfId() {
        return shelfId;
    }

    public void setShelfId(String shelfId) {
        this.shelfId = shelfId;
    }

    public String getShelfNo() {
        return shelfNo;
    }

    public void setShelfNo(String shelfNo) {
        this.shelfNo = shelfNo;
    }

    public String getShelfDate() {
        return shelfDate;
    }

    public void setShelfDate(String shelfDate) {
        this.shelfDate = shelfDate;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * May return null, see the field; callers that need a number must check for null before
     * unboxing.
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

    public String getShelfTypeName() {
        return shelfTypeName;
    }

    public void setShelfTypeName(String shelfTypeName) {
        this.shelfTypeName = shelfTypeName;
    }

    public String getShelfType() {
        return shelfType;
    }

    public void setShelfType(String shelfType) {
        this.shelfType = shelfType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}

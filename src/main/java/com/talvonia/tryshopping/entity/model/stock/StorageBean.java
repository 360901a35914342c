/*
 * Holds one inbound stock document as it appears in a list: id, number, handler, quantity,
 * warehouse, item types, total amount, date, status and type name. Each field has a plain getter
 * and setter and no logic. Unlike OutStorageBean, it keeps only a raw status and a type name, with
 * no status name and no type code.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StorageBean implements Serializable{
    private String whsInId;//单据Id
    private String whsInNo;//单据编号
    private String createName;//经手人
    /**
     * Primitive int: it reads as 0 until set.
     */
    private int totalQuantity;//数量
    private String whsName;//仓库
    /**
     * Kept as text rather than a number, so any counting or sorting on it works on strings.
     */
    private String itemTypes;//种类
    /**
     * Primitive double: it defaults to 0.0 and carries binary floating-point rounding.
     */
    private double totalMoney;//总额
    /**
     * The date is stored as text exactly as it was set.
     */
    private String whsInDate;
    /**
     * Only the raw status value is kept, and no display name is paired with it in this bean.
     */
    private String whsInStatus;
    private String whsInTypeName;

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

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getWhsName() {
        return whsName;
    }

    public void setWhsName(String whsName) {
        this.whsName = whsName;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getWhsInDate() {
        return whsInDate;
    }

    public void setWhsInDate(String whsInDate) {
        this.whsInDate = whsInDate;
    }

    public String getWhsInStatus() {
        return whsInStatus;
    }

    public void setWhsInStatus(String whsInStatus) {
        this.whsInStatus = whsInStatus;
    }

    public String getWhsInTypeName() {
        return whsInTypeName;
    }

    public void setWhsInTypeName(String whsInTypeName) {
        this.whsInTypeName = whsInTypeName;
    }
}

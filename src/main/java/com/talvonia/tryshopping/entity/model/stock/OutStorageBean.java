/*
 * Holds one outbound stock document as plain values, one private field per attribute with a getter
 * and setter pair and no logic between them. Nothing here checks or derives values: totals, status
 * and type arrive already computed from wherever the bean is filled. Implementing Serializable
 * lets an instance be passed whole wherever Java serialization is used.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class OutStorageBean implements Serializable{
    private String whsOutId;
    private String whsOutNo;
    private String createName;
    /**
     * Primitive int, so a quantity that was never set reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int totalQuantity;
    /**
     * The date is kept as text exactly as set; nothing in this bean parses it or checks its
     * format.
     */
    private String whsOutDate;
    private String whsName;
    private String itemTypes;
    /**
     * Status is held twice, as the raw value here and as its display name below; the setters do
     * not keep the two in step, so code that changes one must also set the other.
     */
    private String whsOutStatus;
    private String whsOutStatusName;
    /**
     * Primitive double: it defaults to 0.0 and uses binary floating point, so adding 0.1 and 0.2
     * from such values gives 0.30000000000000004.
     */
    private double totalMoney;
    /**
     * The type code and type name form another pair that is set separately, like the status pair.
     */
    private String whsOutTypeCode;
    private String whsOutTypeName;

    public String getWhsOutId() {
        return whsOutId;
    }

    public void setWhsOutId(String whsOutId) {
        this.whsOutId = whsOutId;
    }

    public String getWhsOutNo() {
        return whsOutNo;
    }

    public void setWhsOutNo(String whsOutNo) {
        this.whsOutNo = whsOutNo;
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

    public String getWhsOutDate() {
        return whsOutDate;
    }

    public void setWhsOutDate(String whsOutDate) {
        this.whsOutDate = whsOutDate;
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

    public String getWhsOutStatus() {
        return whsOutStatus;
    }

    public void setWhsOutStatus(String whsOutStatus) {
        this.whsOutStatus = whsOutStatus;
    }

    public String getWhsOutStatusName() {
        return whsOutStatusName;
    }

    public void setWhsOutStatusName(String whsOutStatusName) {
        this.whsOutStatusName = whsOutStatusName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getWhsOutTypeCode() {
        return whsOutTypeCode;
    }

    public void setWhsOutTypeCode(String whsOutTypeCode) {
        this.whsOutTypeCode = whsOutTypeCode;
    }

    public String getWhsOutTypeName() {
        return whsOutTypeName;
    }

    public void setWhsOutTypeName(String whsOutTypeName) {
        this.whsOutTypeName = whsOutTypeName;
    }

}

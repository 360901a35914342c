/*
 * Holds the header of one purchase order: number, creator, dates, supplier and warehouse names
 * with their ids, totals, status code and name, and a remark.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;
import java.util.Date;

public class PurchaseDetailBean implements Serializable {
    private String porderNo;
    private String createName;
    /**
     * Creation and delivery dates are both text, so ordering them needs parsing first.
     */
    private String createDate;
    private String supName;
    private String whsName;
    private int totalQuantity;
    /**
     * Double total, stored as given rather than summed from lines.
     */
    private double totalMoney;
    private String whsId;
    private String supplierId;
    /**
     * Status code and display name are separate fields, and nothing here keeps them in step.
     */
    private String porderStatus;
    private String porderStatusName;
    private String deliveryDate;
    private String remark;

    public String getPorderNo() {
        return porderNo;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getSupName() {
        return supName;
    }

    public String getWhsName() {
        return whsName;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getWhsId() {
        return whsId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPorderStatus() {
        return porderStatus;
    }

    public String getPorderStatusName() {
        return porderStatusName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getRemark() {
        return remark;
    }
}

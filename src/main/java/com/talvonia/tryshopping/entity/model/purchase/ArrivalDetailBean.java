/*
 * Holds the full header of one arrival record: status code and its display name, number, creator,
 * dates, supplier and warehouse names with their ids, totals, remark and a return status.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;
import java.util.Date;

public class ArrivalDetailBean implements Serializable {
    /**
     * Both the status code and its display name are kept; they are separate fields and nothing
     * here checks one against the other.
     */
    private String purchaseStatus;
    private String purchaseNo;
    private String createName;
    private String purchaseStatusName;
    private String createDate;
    private String supName;
    private String whsName;
    private String deliveryDate;
    private int totalQuantity;
    /**
     * Text, unlike the int totalQuantity, so parse it before any arithmetic.
     */
    private String totalMoney;
    private String remark;
    private String returnStatus;
    /**
     * The ids sit beside whsName and supName, which are display strings only.
     */
    private String whsId;
    private String supplierId;

    public String getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getCreateName() {
        return createName;
    }

    public String getPurchaseStatusName() {
        return purchaseStatusName;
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

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getWhsId() {
        return whsId;
    }

    public String getSupplierId() {
        return supplierId;
    }
}

/*
 * Summarises one arrival record: number, status name, creator, supplier name, creation date, total
 * quantity and total money, plus its purchaseId.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class ArrivalBean implements Serializable {
    private String purchaseNo;
    private String purchaseStatusName;
    private String createName;
    private String supName;
    private String createDate;
    private int totalQuantity;
    /**
     * Total money is text here while total quantity is an int, so parse it before any arithmetic.
     */
    private String totalMoney;

    private String purchaseId;

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseStatusName() {
        return purchaseStatusName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getSupName() {
        return supName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalMoney() {
        return totalMoney;
    }
}

/*
 * Summarises one purchase order: number, status name, creator, supplier name, creation date, total
 * quantity and total money, plus its porderId.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class PurchaseBean implements Serializable {
    private String porderNo;
    private String porderStatusName;
    private String createName;
    private String supName;
    private String createDate;
    private int totalQuantity;
    /**
     * A double here, while the arrival and return summaries hold total money as text.
     */
    private double totalMoney;

    /**
     * Identifier kept apart from porderNo; both are strings.
     */
    private String porderId;

    public String getPorderId() {
        return porderId;
    }

    public String getPorderNo() {
        return porderNo;
    }

    public String getPorderStatusName() {
        return porderStatusName;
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

    public double getTotalMoney() {
        return totalMoney;
    }
}

/*
 * Summarises one purchase return record: number, creator, supplier name, creation date, total
 * quantity, total money and its purchaseReturnId.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class TuoHuoBean implements Serializable {
    private String purchaseReturnNo;
    private String createName;
    private String supName;
    private String createDate;
    private int totalQuantity;
    /**
     * Text, like the arrival summary and unlike the purchase summary's double, so parse it before
     * arithmetic.
     */
    private String totalMoney;

    /**
     * Identifier kept apart from the display number purchaseReturnNo.
     */
    private String purchaseReturnId;

    public String getPurchaseReturnId() {
        return purchaseReturnId;
    }

    public String getPurchaseReturnNo() {
        return purchaseReturnNo;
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

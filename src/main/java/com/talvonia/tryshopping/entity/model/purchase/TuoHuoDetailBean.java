/*
 * Holds the header of one purchase return: number, creator, creation date, supplier and warehouse
 * names, total quantity, total money as text and a remark.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;
import java.util.Date;

public class TuoHuoDetailBean implements Serializable {
    private String purchaseReturnNo;
    private String createName;
    private String createDate;
    private String supName;
    private String whsName;
    private int totalQuantity;
    /**
     * Stored as text while totalQuantity is an int, so callers parse it before doing sums.
     */
    private String totalMoney;
    private String remark;

    public String getPurchaseReturnNo() {
        return purchaseReturnNo;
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

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getRemark() {
        return remark;
    }
}

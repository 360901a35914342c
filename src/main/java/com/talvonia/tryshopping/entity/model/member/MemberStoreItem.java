/*
 * Holds one stored-value record: an int gtype, an amount, a creation date as text and a status
 * string.
 */
package com.talvonia.tryshopping.entity.model.member;

import java.io.Serializable;
import java.util.Date;

public class MemberStoreItem implements Serializable {
    private int gtype;
    /**
     * A double, so sums of amounts can carry binary rounding error.
     */
    private double amount;
    private String createDate;
    private String status;

    public int getGtype() {
        return gtype;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }
}

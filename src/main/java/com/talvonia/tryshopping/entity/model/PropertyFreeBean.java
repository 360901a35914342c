/*
 * Groups a fee record's id, date, pay status and total with its list of PropertyFreeItems lines.
 * totalMoney is stored as given, and nothing here recomputes it from the items.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PropertyFreeBean implements Serializable {
    private String fid;
    private String feeDate;
    private String payStatus;
    private List<PropertyFreeItems> items;
    private double totalMoney;

    public String getFid() {
        return fid;
    }

    public String getFeeDate() {
        return feeDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public List<PropertyFreeItems> getItems() {
        return items;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}

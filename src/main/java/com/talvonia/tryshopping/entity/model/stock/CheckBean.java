/*
 * Summary of one stock check: its id and number, user, creation date and status as strings, counts
 * already checked and in total, and item types.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;
import java.util.Date;

public class CheckBean implements Serializable {
    private String ckvId;
    private String ckvNo;
    private String userName;
    private String createDate;
    private String ckvStatus;
    /**
     * Both counts are primitive ints, so missing values read as 0.
     */
    private int alreadyCheck;
    private int totalQuantity;
    private String itemTypes;

    public String getCkvId() {
        return ckvId;
    }

    public String getCkvNo() {
        return ckvNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCkvStatus() {
        return ckvStatus;
    }

    public int getAlreadyCheck() {
        return alreadyCheck;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getItemTypes() {
        return itemTypes;
    }
}

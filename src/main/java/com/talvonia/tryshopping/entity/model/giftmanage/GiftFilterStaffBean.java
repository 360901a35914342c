/*
 * Holds just a staff name, returned as stored and null when absent.
 */
package com.talvonia.tryshopping.entity.model.giftmanage;

import java.io.Serializable;

public class GiftFilterStaffBean implements Serializable {
    private String staffName;

    public String getStaffName() {
        return staffName;
    }
}

/*
 * Pairs a staff name with its staff id, both strings read through getters.
 */
package com.talvonia.tryshopping.entity.model.place;

import java.io.Serializable;

public class GuideListBean implements Serializable {
    private String staffName;
    private String staffId;

    public String getStaffName() {
        return staffName;
    }

    public String getStaffId() {
        return staffId;
    }
}

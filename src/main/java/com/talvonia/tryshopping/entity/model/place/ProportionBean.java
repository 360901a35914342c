/*
 * Mutable share record for one staff member: a double proportion with the staff id and name, each
 * with getter and setter.
 */
package com.talvonia.tryshopping.entity.model.place;

import java.io.Serializable;

public class ProportionBean implements Serializable {
    /**
     * No range is enforced here, so callers must keep shares within whatever total they require.
     */
    private double proportion;
    private String staffId;
    private String staffName;

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}

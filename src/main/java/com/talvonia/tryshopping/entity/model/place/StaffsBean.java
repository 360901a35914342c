/*
 * Share record holding a staff id and a double proportion; it has setters but no getters.
 */
package com.talvonia.tryshopping.entity.model.place;

import java.io.Serializable;

public class StaffsBean implements Serializable {
    private String staffId;
    private double proportion;

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }
}

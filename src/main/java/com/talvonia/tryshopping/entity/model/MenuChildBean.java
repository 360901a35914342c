/*
 * Describes one child menu function by name and id, plus an int isDisplay flag. That flag is the
 * only field with a setter, so it is the one value callers can change after loading.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class MenuChildBean implements Serializable {
    private String funName;
    private int isDisplay;
    private String funId;

    public String getFunName() {
        return funName;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getFunId() {
        return funId;
    }

    public int getIsDisplay() {
        return isDisplay;
    }
}

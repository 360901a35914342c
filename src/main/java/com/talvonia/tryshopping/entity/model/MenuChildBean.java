package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class MenuChildBean implements Serializable {
    private String funName;
    private int isDisplay;

    public String getFunName() {
        return funName;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }
}

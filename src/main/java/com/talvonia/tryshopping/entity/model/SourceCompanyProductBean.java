package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class SourceCompanyProductBean implements Serializable {
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}

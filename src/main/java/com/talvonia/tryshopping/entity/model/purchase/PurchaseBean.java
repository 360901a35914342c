package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class PurchaseBean implements Serializable {
    private String porderId;

    public String getPorderId() {
        return porderId;
    }
}

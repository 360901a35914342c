package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class ArrivalBean implements Serializable {
    private String purchaseId;

    public String getPurchaseId() {
        return purchaseId;
    }
}

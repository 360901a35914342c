package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class TuoHuoBean implements Serializable {
    private String purchaseReturnId;

    public String getPurchaseReturnId() {
        return purchaseReturnId;
    }
}

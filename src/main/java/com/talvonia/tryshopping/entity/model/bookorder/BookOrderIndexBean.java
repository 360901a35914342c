package com.talvonia.tryshopping.entity.model.bookorder;

import java.io.Serializable;

public class BookOrderIndexBean implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}

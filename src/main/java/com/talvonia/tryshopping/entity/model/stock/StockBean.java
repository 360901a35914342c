package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StockBean implements Serializable {
    private String shelfId;

    public String getShelfId() {
        return shelfId;
    }
}

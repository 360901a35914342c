/*
 * Wraps a single item id that is fixed at construction, since the class has no setter.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class UniIdsBean implements Serializable {
    private String itemID;

    public UniIdsBean(String itemID) {
        this.itemID = itemID;
    }

    public String getItemID() {
        return itemID;
    }
}

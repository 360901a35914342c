/*
 * Pairs an item type code with its name; both are strings read through getters.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class ItemTypeIndexItemBean implements Serializable {
    private String itemTypeCode;
    private String itemTypeName;

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }
}

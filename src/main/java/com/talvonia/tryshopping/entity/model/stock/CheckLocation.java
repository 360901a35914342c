/*
 * Describes where a check takes place: an id, warehouse id and name, item type code and name, and
 * a check number, set once in the constructor and only read afterward.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class CheckLocation implements Serializable {
    private String id;
    private String whsId;
    private String whsName;
    private String itemTypeCode;
    private String itemTypeName;
    private String ckvNo;

    /**
     * Takes all six Strings in fixed order; since every one is a String, passing them out of order
     * still compiles but swaps the values.
     */
    public CheckLocation(String id, String whsId, String whsName, String itemTypeCode, String itemTypeName, String ckvNo) {
        this.id = id;
        this.whsId = whsId;
        this.whsName = whsName;
        this.itemTypeCode = itemTypeCode;
        this.itemTypeName = itemTypeName;
        this.ckvNo = ckvNo;
    }

    public String getId() {
        return id;
    }

    public String getWhsId() {
        return whsId;
    }

    public String getWhsName() {
        return whsName;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getCkvNo() {
        return ckvNo;
    }
}

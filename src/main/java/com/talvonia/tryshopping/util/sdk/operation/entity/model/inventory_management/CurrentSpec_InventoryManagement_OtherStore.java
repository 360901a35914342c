package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

import java.io.Serializable;

public class CurrentSpec_InventoryManagement_OtherStore implements Serializable {
    public String itemName;
    public String skuBarcode;
    public String colourName;
    public String sizeName;
    public String specInv;
    public String imageUrl;

}

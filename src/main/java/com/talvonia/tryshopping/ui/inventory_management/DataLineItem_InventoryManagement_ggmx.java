package com.talvonia.tryshopping.ui.inventory_management;

/**
 * Holds one spec of a multi-spec item: colour, size, barcode, stock and price.
 */
public class DataLineItem_InventoryManagement_ggmx {
    public String colourName;
    public String sizeName;
    public String skuBarcode;
    public String itemId;
    public int specInv;
    public String specName;
    public String specPrice;
    public String specId;

}

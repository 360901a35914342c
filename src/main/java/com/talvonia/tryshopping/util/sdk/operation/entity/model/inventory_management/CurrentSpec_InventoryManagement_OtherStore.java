/*
 * Describes one item spec: name, barcode, colour, size, an image URL, and a stock count kept as a
 * string.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

public class CurrentSpec_InventoryManagement_OtherStore {
    public String itemName;
    public String skuBarcode;
    public String colourName;
    public String sizeName;
    public String specInv;
    public String imageUrl;
}

/*
 * Public-field holder for one spec's stock at another company; inventory and price arrive as
 * Strings, and the class is not Serializable.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

public class CompanyStocks_InventoryManagement_OtherStore {
    public String itemId;
    public String specId;
    public String specName;
    public String specInv;
    public String skuBarcode;
    public String colourName;
    public String sizeName;
    public String specPrice;
    public String companyName;
    public String companyId;
}

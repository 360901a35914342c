package com.talvonia.tryshopping.ui.inventory_management;

/**
 * Holds one inventory row as public fields. The list adapter reads dealPrice, invQty, imageUrl,
 * itemName, skuBarcode and specType, and specType 0 adds the barcode to the title.
 */
public class DataLineItem_InventoryManagement {
    public String createDate;
    public String imageUrl;
    public String itemCode;

    public String itemId;
    public String itemName;
    public String itemType;
    public String itemTypeCode;

    public double costPrice;
    /**加权成本*/
    public double maxCostPrice;//	多规格列表时有值,表示所有规格加权成本的最高价
    public double minCostPrice;//	多规格列表时有值,表示所有规格加权成本的最低价
    public double salePrice;
    public int invQty;
    public double maxPrice;//	多规格列表时有值,表示所有规格售价的最高价
    public double minPrice;//	多规格列表时有值,表示所有规格售价的最低价
    public double dealPrice;
    public String skuBarcode;

    public int specType;//	0单规格 1多规格

}

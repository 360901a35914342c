/*
 * Describes one goods line in a plan: id, image, name, barcode, spec name, deal price and four int
 * counts, invQty, suitQty, suitItemQty and quantity.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class PromotisonPlanInshopItemBean implements Serializable {
    private String id;
    private String headImageFull;
    private String itemName;
    private String skuBarcode;
    private String specName;
    private double dealPrice;
    /**
     * The four counts are stored as given; this class computes none of them and checks no limit
     * between them, such as quantity against invQty.
     */
    private int invQty;
    private int suitQty;
    private int suitItemQty;
    private int quantity;

    public String getId() {
        return id;
    }

    public String getHeadImageFull() {
        return headImageFull;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public String getSpecName() {
        return specName;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public int getInvQty() {
        return invQty;
    }

    public int getSuitQty() {
        return suitQty;
    }

    public int getSuitItemQty() {
        return suitItemQty;
    }

    public int getQuantity() {
        return quantity;
    }
}

/*
 * Describes one purchase line: ids for the line, order item, item and spec, three int quantities,
 * a purchase price, and image, code, name and spec name for display.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class PurchaseDetailItem implements Serializable {
    /**
     * Two line ids are kept, purchaseItemId and porderItemId.
     */
    private String purchaseItemId;
    /**
     * Quantity, returnQty and deliveryQty are separate ints, and this class checks no relation
     * between them.
     */
    private int quantity;
    private int returnQty;
    private String porderItemId;
    private int deliveryQty;
    private String itemId;
    private String specId;
    /**
     * Double price; a new instance reads 0.0.
     */
    private double purchasePrice;
    private String imageUrlFull;
    private String itemCode;
    private String itemName;
    private String specName;

    public String getPurchaseItemId() {
        return purchaseItemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public String getPorderItemId() {
        return porderItemId;
    }

    public int getDeliveryQty() {
        return deliveryQty;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSpecId() {
        return specId;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpecName() {
        return specName;
    }
}

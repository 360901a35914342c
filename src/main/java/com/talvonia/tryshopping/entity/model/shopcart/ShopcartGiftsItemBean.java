/*
 * Read-only record of one gift choice in the cart, giving its item and spec identifiers, image,
 * names, quantity, sale and deal prices, spec stock and several String flags. The shown code sets
 * no field; each is exposed only through a getter.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class ShopcartGiftsItemBean implements Serializable {
    private String isCurrent;
    private String imageUrl;
    private String itemName;
    private String specName;
    private int quantity;
    private double salePrice;
    private String specId;
    private String itemId;
    private String pid;
    /**
     * isAvailable and isCurrent are String flags, not booleans, so their text is compared rather
     * than tested as true or false.
     */
    private String isAvailable;
    private String tagName;
    private String title;
    private double dealPrice;
    private int specInv;

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpecName() {
        return specName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSpecId() {
        return specId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPid() {
        return pid;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public int getSpecInv() {
        return specInv;
    }
}

/*
 * Gift entry with an image, item and spec names, a deal price, an id, a quantity and a separate
 * current quantity.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class TrunGiftItemBean implements Serializable {
    private String headImageFull;
    private String itemName;
    private String specName;
    private double dealPrice;
    /**
     * currenQuantity is the only field with a setter, so it can change after the object is filled
     * while quantity stays fixed.
     */
    private int currenQuantity;
    private String id;
    private int quantity;

    public String getHeadImageFull() {
        return headImageFull;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpecName() {
        return specName;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public int getCurrenQuantity() {
        return currenQuantity;
    }

    public void setCurrenQuantity(int currenQuantity) {
        this.currenQuantity = currenQuantity;
    }

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }
}

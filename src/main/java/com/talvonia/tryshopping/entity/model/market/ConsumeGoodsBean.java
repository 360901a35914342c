/*
 * Describes one purchased goods line: image, name, size, quantity, deal price and total, all read
 * only through getters.
 */
package com.talvonia.tryshopping.entity.model.market;

import java.io.Serializable;

public class ConsumeGoodsBean implements Serializable {
    private String headImageFull;
    private String itemName;
    private int quantity;
    private double dealPrice;
    private String sizeName;
    /**
     * Stored as given rather than computed here, so it need not equal quantity times dealPrice.
     */
    private double totalMoney;

    public String getHeadImageFull() {
        return headImageFull;
    }

    public String getItemName() {
        return itemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public String getSizeName() {
        return sizeName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}

/*
 * Describes one followed goods entry: image, name, sale price, quantity, a reminder time and an
 * isRemind string.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class MemberFollowGoodsItemBean implements Serializable {
    private String imageUrl;
    private String itemName;
    private double salePrice;
    private int quantity;
    private String remindTime;
    /**
     * A string, not a boolean, so callers compare it against whatever text values the source uses.
     */
    private String isRemind;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getIsRemind() {
        return isRemind;
    }
}

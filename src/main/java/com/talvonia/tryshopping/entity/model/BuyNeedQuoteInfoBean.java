/*
 * Holds a quote's status, price, time, detail and item name as strings, plus an image list, all
 * read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class BuyNeedQuoteInfoBean implements Serializable {
    private String status;
    /**
     * The price is a string here, unlike the double prices in other beans in this package.
     */
    private String itemPrice;
    private String quoteTime;
    private String itemDetail;
    private List<ImageBean> imageList;
    private String itemName;

    public String getStatus() {
        return status;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public String getItemDetail() {
        return itemDetail;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public String getItemName() {
        return itemName;
    }
}

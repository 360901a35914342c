/*
 * Describes one suit plan in the cart: its plan id, title, type name, suit and promotion prices,
 * and the product entries it bundles as SuitProductItems. All fields are read-only here.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;
import java.util.List;

public class ShopCartSuitsItemBean implements Serializable {
    private String planId;
    private List<SuitProductItems> items;
    /**
     * isCurrent is a String flag rather than a boolean.
     */
    private String isCurrent;
    private String sptypeName;
    private String planTitle;
    private double suitPrice;
    private double promotionPrice;

    public String getPlanId() {
        return planId;
    }

    public List<SuitProductItems> getItems() {
        return items;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getSptypeName() {
        return sptypeName;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public double getSuitPrice() {
        return suitPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }
}

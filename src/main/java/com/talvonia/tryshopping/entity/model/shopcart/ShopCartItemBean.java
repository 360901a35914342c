/*
 * Holds one shopping-cart line as read-only data: quantity and stock, item, spec and plan
 * identifiers, display text, several prices and promotion figures. It can nest further lines
 * through combiItems, which forms a tree of the same type. It also links to plan and promotion
 * lists of other bean types. Only isFavourable and isShow have setters; the shown code writes no
 * other field, and each of those is only read through its getter.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;
import java.util.List;

public class ShopCartItemBean implements Serializable {
    private int quantity;
    /**
     * invQty is kept apart from quantity; both are primitive ints, so a value that is never set
     * reads as 0 rather than null.
     */
    private int invQty;
    private String planType;
    private String itemId;
    private String specId;
    private String planId;
    private String productType;
    private String id;
    private int suitQty;
    private String planStatus;
    private String spType;
    /**
     * Plan entries attached to this line; the field stays null unless something outside this class
     * fills it.
     */
    private List<EditPreferentiaItemBean> plans;
    private String headImageFull;
    private String itemName;
    private String skuBarcode;
    private String specName;
    private double dealPrice;
    private double listPrice;
    /**
     * Unlike the double price fields around it, basePrice is held as a String, so it must be
     * parsed before any arithmetic with them.
     */
    private String basePrice;
    private double memberPrice;
    /**
     * isFavourable is a String flag, not a boolean, and is one of the two fields that can change
     * after the object is filled.
     */
    private String isFavourable;
    /**
     * isShow is an int, not a boolean, so callers compare it against numbers; its setter lets the
     * value change after filling.
     */
    private int isShow;
    /**
     * Child lines of this same type, so a cart line can contain further lines at any depth; each
     * level is null unless filled from outside.
     */
    private List<ShopCartItemBean> combiItems;
    private String spTypeName;
    /**
     * Promotion entries of type PromotisonPlanInshopItemBean, separate from the plans list above.
     */
    private List<PromotisonPlanInshopItemBean> items;
    /**
     * Suit figures: an int item count and three doubles for suit money, suit price and promotion
     * price, each reading 0 when unset.
     */
    private int suitItemQty;
    private double suitMoney;
    private double suitPrice;
    private double promotionPrice;
    private double combiPromotion;
    private String hasGift;
    private String planTitle;

    public int getQuantity() {
        return quantity;
    }

    public int getInvQty() {
        return invQty;
    }

    public String getPlanType() {
        return planType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSpecId() {
        return specId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getProductType() {
        return productType;
    }

    public String getId() {
        return id;
    }

    public int getSuitQty() {
        return suitQty;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public String getSpType() {
        return spType;
    }

    public List<EditPreferentiaItemBean> getPlans() {
        return plans;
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

    public double getListPrice() {
        return listPrice;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public String getIsFavourable() {
        return isFavourable;
    }

    public void setIsFavourable(String isFavourable) {
        this.isFavourable = isFavourable;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<ShopCartItemBean> getCombiItems() {
        return combiItems;
    }

    public String getSpTypeName() {
        return spTypeName;
    }

    public List<PromotisonPlanInshopItemBean> getItems() {
        return items;
    }

    public int getSuitItemQty() {
        return suitItemQty;
    }

    public double getSuitMoney() {
        return suitMoney;
    }

    public double getSuitPrice() {
        return suitPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public double getCombiPromotion() {
        return combiPromotion;
    }

    public String getHasGift() {
        return hasGift;
    }

    public String getPlanTitle() {
        return planTitle;
    }
}

/*
 * Represents one entry in a combination listing, either a product with a chosen spec or a
 * promotion plan, with its image, prices, stock, cart quantity and ids. Which fields are filled
 * depends on the kind of entry. The class only stores what the caller sets and works nothing out
 * itself. Each field is reached through its own getter and setter.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class CombiIndexItemBean implements Serializable {
    /**
     * The image size arrives as Strings holding whole pixel counts, so layout code that needs
     * numbers must parse them, for example Integer.parseInt("240"), and must handle null or
     * non-numeric text.
     */
    private String imageHeight;                 // 图片高度（仅产品下有这个参数,数值为整数像素）,
    private String imageWidth;                  // 图片宽度（仅产品下有这个参数,数值为整数像素）,
    /**
     * dealPrice, specPrice and costPrice are kept apart, and none is computed from another here,
     * so each must be set on its own.
     */
    private double dealPrice;                       //价格
    private String specName;                    // 规格名称,
    private double specPrice;                        //价格
    private int specType;                       // 规格属性（仅产品下有这个参数,数值为整数像素）,
    /**
     * specInv and shopCartQty are ints that start at 0, and this class does not check that
     * shopCartQty stays within specInv.
     */
    private int specInv;                        // 规格库存（仅产品下有这个参数,数值为整数像素）,
    /**
     * isCurrentPlan only has meaning for plan entries; on a product entry it stays null unless it
     * is set.
     */
    private String isCurrentPlan;               // 是否为当前促销计划 （0 否 1 是）（仅促销计划下有这个参数）,
    private String imageUrl;                    //是	String		图片链接
    private String planId;
    private double costPrice;
    private String itemCode;                //产品编码
    private String itemName;                    //是	String		产品名称（促销计划为 计划名称）
    private int shopCartQty;                        //是	Number		套装内产品数量
    /**
     * itemId and specId are empty for suit and plan entries, so any code keyed on them must handle
     * null or empty values.
     */
    private String itemId;                      //是	String		否	产品ID（套装、促销计划时为空）
    private String specId;                      //是	String		否	产品规格ID（套装、促销计划时为空）

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getIsCurrentPlan() {
        return isCurrentPlan;
    }

    public void setIsCurrentPlan(String isCurrentPlan) {
        this.isCurrentPlan = isCurrentPlan;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getSpecInv() {
        return specInv;
    }

    public void setSpecInv(int specInv) {
        this.specInv = specInv;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getShopCartQty() {
        return shopCartQty;
    }

    public void setShopCartQty(int shopCartQty) {
        this.shopCartQty = shopCartQty;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(double specPrice) {
        this.specPrice = specPrice;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
}

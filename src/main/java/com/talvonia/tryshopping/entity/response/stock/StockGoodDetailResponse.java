/*
 * Describes one item for stock screens: identity, specification data, images, quantities and
 * several prices. Most fields have only getters; setters exist for skuBarcode, costPrice,
 * currentSpec, dealPrice, maxPrice and minPrice. Flags are mixed between String and int, and no
 * value is derived from another, so each price and quantity is whatever was stored.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.stock.CurrentSpec;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class StockGoodDetailResponse extends BaseResponse {

    private String itemId; 	//商品编号 	N
    /**
     * The current spec is held both as an id here and as the CurrentSpec object further down.
     * Nothing in this class keeps the two consistent.
     */
    private String currentSpecId; 	//当前规格id
    private String itemName; 	//商品名称 	N
    private double salePrice; 	//销售价 	N
    private int saleQty; 	//销售库存数量 	N
    /**
     * invQty is a separate count from saleQty, and neither is computed from the other.
     */
    private int invQty;
    /**
     * A String flag, so it must be compared as text such as "1". isUniqueCode and specType, by
     * contrast, are ints.
     */
    private String hasSpec; 	//是否有规格 	N String 	1有0无
    private String specId; 	//规格编号 	Y
    private List<Spec> specList; 	//规格适用
    private List<ImageFullBean> imageList;
    private String itemCode; 	//商品货号 	Y
    private int isUniqueCode; //是否唯一码（ 1、唯一码商品，0、非唯一码商品）

    private String skuBarcode; //商品条形码
    private double costPrice; //商品成本价
    /**
     * Only the values 0 and 2 are named in the comment. The int itself is not range-checked, so
     * any other number passes through unchanged.
     */
    private int specType;   //商品规格类型 0多种规格 2单一规格 N
    /**
     * quantity, outQuantity and orderItemId have getters only, and they default to 0, 0 and null.
     */
    private int quantity;
    private int outQuantity;
    private String orderItemId;
    private double dealPrice;
    private CurrentSpec currentSpec;

    public int getQuantity() {
        return quantity;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public int getIsUniqueCode() {
        return isUniqueCode;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public void setSkuBarcode(String skuBarcode) {
        this.skuBarcode = skuBarcode;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public int getSpecType() {
        return specType;
    }

    public CurrentSpec getCurrentSpec() {
        return currentSpec;
    }

    /**
     * Replaces the spec object without touching currentSpecId.
     */
    public void setCurrentSpec(CurrentSpec currentSpec) {
        this.currentSpec = currentSpec;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCurrentSpecId() {
        return currentSpecId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public int getInvQty() {
        return invQty;
    }

    public String getHasSpec() {
        return hasSpec;
    }

    public String getSpecId() {
        return specId;
    }

    public List<Spec> getSpecList() {
        return specList;
    }

    public List<ImageFullBean> getImageList() {
        return imageList;
    }

    public String getItemCode() {
        return itemCode;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }

    // 最大零售价
    private double maxPrice;
    // 零售价（最小零售价）
    private double minPrice;
    // 上次采购价
    private double minCostPrice;
    // 最后采购价
    private double maxCostPrice;
    /**
     * Price fields declared after the methods follow the same rule as those above: doubles that
     * read 0.0 until set. Nothing enforces that minPrice is at most maxPrice.
     */
    public double getMaxPrice() {
        return maxPrice;
    }
    public double getMinPrice() {
        return minPrice;
    }
    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }
    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }
    /**
     * The two cost fields have getters only, and their min/max names are not enforced as an order
     * between them.
     */
    public double getMinCostPrice() {
        return minCostPrice;
    }
    public double getMaxCostPrice() {
        return maxCostPrice;
    }
}

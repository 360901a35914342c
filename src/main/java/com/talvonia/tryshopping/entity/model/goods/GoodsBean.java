/*
 * Holds one goods record as plain serializable state: prices, quantities, image data, identifiers,
 * and the colour, size and spec currently picked. Every method except getUID reads or writes a
 * single field with no checks, so any value, including null, zero or negative, is stored exactly
 * as given. getUID is the one derived value: a key built from itemId, with specId appended when
 * hasSpec is "Y". The picked colour and size are held as GoodsColor and GoodsSize references, and
 * a GoodsColor in turn carries its own list of GoodsSize entries.
 */
package com.talvonia.tryshopping.entity.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, serializing an instance also serializes everything it
 * references, so the GoodsSpec, GoodsColor and GoodsSize objects it holds must be serializable
 * too.
 */
public class GoodsBean implements Serializable{
	private String id ;
	private String imageUrl ;
    private double salePrice ;
	private String itemCode ;
	
	private String itemName ;
	private String itemId;
	
	private String skuBarcode ;
	
	private String orderItemId  ;
	private int isStock ;
	private double refundMoney ;
	private int quantity;
	private String deliveryStatus;
	
	private int shopCartQty ;
	
	private String imageUrlFull ;
	

	/**
	 * dealPrice, minPrice and maxPrice read 0 until set, so a stored 0 cannot be told apart from a
	 * price that was never filled in.
	 */
	private double dealPrice = 0 ;//成交价
    private double minPrice = 0 ;
    private double maxPrice = 0 ;

    /**
     * The selection flag is a String rather than a boolean, and a new bean starts at "N"; nothing
     * in this class compares it, unlike hasSpec.
     */
    private String isSelect = "N" ;
    
 // 选择规格时，需要用到该类
    
    private double specPrice;
   
    /**
     * setIsSpec and setSpec both write this one field, and isSpec() reads it.
     */
    private boolean isSpec;
	private String specName;
	private int currentTotal;
	private double currentPrice;
	
	/**
	 * These ids are separate from currentGoodsColor and currentGoodsSize; no setter here keeps the
	 * two in step, so callers must update both.
	 */
	private String currentColorId;
	private String currentSizeId;
	
	private String currentGName;
	private int currentIvn;
	private String currentSName;
	private String currentCName;
	
	private String specId;
	private String itemType;
    private int specType;
	private String qrCode;
	private String companyId;
	/**
	 * The caller's list is stored as is, so later changes made through either reference are
	 * visible to both; it stays null until set.
	 */
	private List<GoodsSpec> specList;
	/**
	 * setDel and setIsDel both write this field.
	 */
	private boolean isDel;
	
	/**
	 * Stored by reference like specList, and null until set.
	 */
	private List<String> uiqCodeList;
	private int isUniqueCode;
	
	private double listPrice;// 原价
	
	
	/**
	 * Holds references to the chosen option objects, not copies, so edits to that GoodsColor or
	 * GoodsSize show through this bean.
	 */
	private GoodsColor currentGoodsColor;
	private GoodsSize currentGoodsSize;
	
	private double mydiscount;
	private double discount;
	private double promotionPrice;
	
	private String oItemId;
	
	private int refundQuantity;
	private int returnableQuantity ; //可退货数量
	/**
	 * Image dimensions are kept as Strings; any parsing into numbers happens outside this class.
	 */
	private String imageWidth  ;
	private String imageHeight  ;
	private int invQty ;
	/**
	 * Unlike the int quantity fields, saleQty is a double, so fractional counts are kept as given.
	 */
	private double saleQty ;
	/**
	 * getUID treats exactly "Y" as having a spec. The comparison is case-sensitive, so "y" or "N"
	 * uses itemId alone.
	 */
	private String hasSpec ;
	private String details ;
	
	private String headImageFull;
	
	/**
	 * Starts at 0, so a bean whose member price is never set reports a member price of 0.
	 */
	private double memberPrice=0;
	
	/**
	 * costPrice, maxCostPrice and minCostPrice are independent fields; nothing checks that the
	 * minimum stays below the maximum.
	 */
	private double costPrice;//成本价
	private double maxCostPrice;
	private double minCostPrice;
	
	/**
	 * Inbound and outbound counts are plain ints with no check against invQty or each other.
	 */
	private int inQuantity;
	private int outQuantity;
	
	private int currentOutQuantity;

	

	public int getCurrentOutQuantity() {
		return currentOutQuantity;
	}

	public void setCurrentOutQuantity(int currentOutQuantity) {
		this.currentOutQuantity = currentOutQuantity;
	}

	public int getIsUniqueCode() {
		return isUniqueCode;
	}

	public void setIsUniqueCode(int isUniqueCode) {
		this.isUniqueCode = isUniqueCode;
	}

	public List<String> getUiqCodeList() {
		return uiqCodeList;
	}

	public void setUiqCodeList(List<String> uiqCodeList) {
		this.uiqCodeList = uiqCodeList;
	}

	/**
	 * Same effect as setIsDel; both names write isDel.
	 */
	public void setDel(boolean isDel) {
		this.isDel = isDel;
	}

	/**
	 * Stores the reference only; currentColorId is left unchanged.
	 */
	public void setCurrentGoodsColor(GoodsColor currentGoodsColor) {
		this.currentGoodsColor = currentGoodsColor;
	}

	public boolean isDel() {
		return isDel;
	}

	/**
	 * Same effect as setDel.
	 */
	public void setIsDel(boolean isDel) {
		this.isDel = isDel;
	}

	/**
	 * Stores the reference only; currentSizeId is left unchanged.
	 */
	public void setCurrentGoodsSize(GoodsSize currentGoodsSize) {
		this.currentGoodsSize = currentGoodsSize;
	}

	public GoodsColor getCurrentGoodsColor() {
		return currentGoodsColor;
	}


	public GoodsSize getCurrentGoodsSize() {
		return currentGoodsSize;
	}

	public double getMydiscount() {
		return mydiscount;
	}

	public void setMydiscount(double mydiscount) {
		this.mydiscount = mydiscount;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	/**
	 * oItemId is its own field, separate from itemId and orderItemId; setting one leaves the
	 * others as they were.
	 */
	public String getoItemId() {
		return oItemId;
	}

	public void setoItemId(String oItemId) {
		this.oItemId = oItemId;
	}

	public double getListPrice() {
		return listPrice;
	}

	public void setListPrice(double listPrice) {
		this.listPrice = listPrice;
	}

	public int getRefundQuantity() {
		return refundQuantity;
	}

	public int getReturnableQuantity() {
		return returnableQuantity;
	}

	public void setReturnableQuantity(int returnableQuantity) {
		this.returnableQuantity = returnableQuantity;
	}

	/**
	 * Writes only this bean's specPrice; the specPrice fields on GoodsColor and GoodsSize are not
	 * touched.
	 */
	public void setSpecPrice(double specPrice) {
		this.specPrice = specPrice;
	}

	public void setRefundQuantity(int refundQuantity) {
		this.refundQuantity = refundQuantity;
	}

	public void setMemberPrice(double memberPrice) {
		this.memberPrice = memberPrice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSkuBarcode() {
		return skuBarcode;
	}

	public void setSkuBarcode(String skuBarcode) {
		this.skuBarcode = skuBarcode;
	}

	public String getOrderItemId() {
		return orderItemId;
	}

	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public int getIsStock() {
		return isStock;
	}

	public void setIsStock(int isStock) {
		this.isStock = isStock;
	}

	public double getRefundMoney() {
		return refundMoney;
	}

	public void setRefundMoney(double refundMoney) {
		this.refundMoney = refundMoney;
	}



	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	/**
	 * Returns "N" for a bean whose flag was never set.
	 */
	public String getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(String isSelect) {
		this.isSelect = isSelect;
	}

	public void setHeadImageFull(String headImageFull) {
		this.headImageFull = headImageFull;
	}

	public String getHeadImageFull() {
		return headImageFull;
	}

	public double getMemberPrice() {
		return memberPrice;
	}

	public int getShopCartQty() {
		return shopCartQty;
	}

	public void setShopCartQty(int shopCartQty) {
		this.shopCartQty = shopCartQty;
	}

	public String getId() {
		return id;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}



	public double getSpecPrice() {
		return specPrice;
	}
	



	public String getCurrentSName() {
		return currentSName;
	}

	public void setCurrentSName(String currentSName) {
		this.currentSName = currentSName;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}

	public String getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(String imageHeight) {
		this.imageHeight = imageHeight;
	}

	public int getInvQty() {
		return invQty;
	}

	public void setInvQty(int invQty) {
		this.invQty = invQty;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public double getDealPrice() {
		return dealPrice;
	}

	public void setDealPrice(double dealPrice) {
		this.dealPrice = dealPrice;
	}

	public double getSaleQty() {
		return saleQty;
	}

	public void setSaleQty(double saleQty) {
		this.saleQty = saleQty;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrlFull() {
		return imageUrlFull;
	}

	public void setImageUrlFull(String imageUrlFull) {
		this.imageUrlFull = imageUrlFull;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getHasSpec() {
		return hasSpec;
	}

	public void setHasSpec(String hasSpec) {
		this.hasSpec = hasSpec;
	}

	public double getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getSpecId() {
		return specId;
	}

	public void setSpecId(String specId) {
		this.specId = specId;
	}

	public double getCurrentPrice() {
		return currentPrice;
	}

	public void setCurrentPrice(double currentPrice) {
		this.currentPrice = currentPrice;
	}

	public int getCurrentTotal() {
		return currentTotal;
	}

	public void setCurrentTotal(int currentTotal) {
		this.currentTotal = currentTotal;
	}

	public boolean isSpec() {
		return isSpec;
	}

	/**
	 * Same effect as setSpec.
	 */
	public void setIsSpec(boolean isSpec) {
		this.isSpec = isSpec;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}
	
	/**
	 * Example: with itemId "A100" and specId "S7", hasSpec "Y" gives "A100S7", while hasSpec "N"
	 * gives "A100".
	 */
	public String getUID() {
		// equals is called on hasSpec, so a null hasSpec throws NullPointerException. With hasSpec
		// "Y" and a null specId, string concatenation yields "A100null".
		return hasSpec.equals("Y")? itemId + specId : itemId;
	}

	public int getSpecType() {
		return specType;
	}

	public void setSpecType(int specType) {
		this.specType = specType;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	/**
	 * Returns the stored list itself, or null if setSpecList was never called.
	 */
	public List<GoodsSpec> getSpecList() {
		return specList;
	}

	public void setSpecList(List<GoodsSpec> specList) {
		this.specList = specList;
	}

	/**
	 * Same effect as setIsSpec.
	 */
	public void setSpec(boolean isSpec) {
		this.isSpec = isSpec;
	}

	public String getCurrentColorId() {
		return currentColorId;
	}

	public void setCurrentColorId(String currentColorId) {
		this.currentColorId = currentColorId;
	}

	public String getCurrentSizeId() {
		return currentSizeId;
	}

	public void setCurrentSizeId(String currentSizeId) {
		this.currentSizeId = currentSizeId;
	}

	public String getCurrentGName() {
		return currentGName;
	}

	public void setCurrentGName(String currentGName) {
		this.currentGName = currentGName;
	}

	public int getCurrentIvn() {
		return currentIvn;
	}

	public void setCurrentIvn(int currentIvn) {
		this.currentIvn = currentIvn;
	}

	public String getCurrentCName() {
		return currentCName;
	}

	public void setCurrentCName(String currentCName) {
		this.currentCName = currentCName;
	}

	public double getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(double costPrice) {
		this.costPrice = costPrice;
	}

	public double getMinCostPrice() {
		return minCostPrice;
	}

	public void setMinCostPrice(double minCostPrice) {
		this.minCostPrice = minCostPrice;
	}

	public double getMaxCostPrice() {
		return maxCostPrice;
	}

	public void setMaxCostPrice(double maxCostPrice) {
		this.maxCostPrice = maxCostPrice;
	}

	/**
	 * Sets only outQuantity; currentOutQuantity is a separate field and is not changed.
	 */
	public void setOutQuantity(int outQuantity) {
		this.outQuantity = outQuantity;
	}

	public int getOutQuantity() {
		return outQuantity;
	}

	public void setInQuantity(int inQuantity) {
		this.inQuantity = inQuantity;
	}

	public int getInQuantity() {
		return inQuantity;
	}
	
	
	
	

}

/*
 * Holds one size option: size id and name, spec id, barcode, cost, spec and deal prices, and stock
 * count. It is reached through GoodsColor.getItemSize or held as GoodsBean's current size. Each
 * method reads or writes one field with no checks, and numeric fields read 0 until set.
 */
package com.talvonia.tryshopping.entity.model.goods;

import java.io.Serializable;

public  class GoodsSize implements Serializable{
	private String sizeId;
	private String sizeName;
	/**
	 * This specId is independent of the specId on GoodsColor and GoodsBean; nothing here links
	 * them.
	 */
	private String specId;
	private String skuBarcode;
	private double costPrice;//成本价
	private double specPrice;
	private double dealPrice;
	/**
	 * Stock count for this size alone, kept apart from the colour's specInv.
	 */
	private int specInv;
	 
	 
	 
	
	public String getSkuBarcode() {
		return skuBarcode;
	}
	public void setSkuBarcode(String skuBarcode) {
		this.skuBarcode = skuBarcode;
	}
	public String getSpecId() {
		return specId;
	}
	public void setSpecId(String specId) {
		this.specId = specId;
	}
	public int getSpecInv() {
		return specInv;
	}
	public void setSpecInv(int specInv) {
		this.specInv = specInv;
	}
	public String getSizeId() {
		return sizeId;
	}
	
	public void setSizeId(String sizeId) {
		this.sizeId = sizeId;
	}
	public String getSizeName() {
		return sizeName;
	}
	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}
	public double getSpecPrice() {
		return specPrice;
	}
	public void setSpecPrice(double specPrice) {
		this.specPrice = specPrice;
	}
	public void setDealPrice(double dealPrice) {
		this.dealPrice = dealPrice;
	}
	public double getDealPrice() {
		return dealPrice;
	}
	public double getCostPrice() {
		return costPrice;
	}
	public void setCostPrice(double costPrice) {
		this.costPrice = costPrice;
	}
	 
	
	

}

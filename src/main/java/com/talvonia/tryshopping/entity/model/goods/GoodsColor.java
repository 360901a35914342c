/*
 * Holds one colour option of a goods item: its name and id, spec id, stock count, cost, deal and
 * spec prices, barcode, and the sizes offered under it as a list of GoodsSize. Each method reads
 * or writes one field with no checks.
 */
package com.talvonia.tryshopping.entity.model.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsColor implements Serializable{
	private String colourName;
	private String colourId;
	private String specId;
	/**
	 * An int stock count. Zero or negative values are stored as given.
	 */
	private  int specInv;// 款式的库存数量
	private double costPrice;//成本价
    private double dealPrice ;
    private double specPrice;//款式的价格
	/**
	 * The caller's list is stored by reference and stays null until set. Its GoodsSize elements
	 * are Serializable, so they serialize along with this object.
	 */
	private List<GoodsSize> itemSize;
	private String skuBarcode;
	public void setSkuBarcode(String skuBarcode) {
		this.skuBarcode = skuBarcode;
	}

	public String getSkuBarcode() {
		return skuBarcode;
	}

	public void setCostPrice(double costPrice) {
		this.costPrice = costPrice;
	}


	public String getColourId() {
		return colourId;
	}

	public void setColourId(String colourId) {
		this.colourId = colourId;
	}

	public String getColourName() {
		return colourName;
	}

	public void setColourName(String colourName) {
		this.colourName = colourName;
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

	public double getSpecPrice() {
		return specPrice;
	}

	public double getDealPrice() {
		return dealPrice;
	}

	public void setDealPrice(double dealPrice) {
		this.dealPrice = dealPrice;
	}

	public void setSpecPrice(double specPrice) {
		this.specPrice = specPrice;
	}

	public List<GoodsSize> getItemSize() {
		return itemSize;
	}

	public void setItemSize(List<GoodsSize> itemSize) {
		this.itemSize = itemSize;
	}

	public double getCostPrice() {
		return costPrice;
	}

}

/*
 * Describes one line of goods being put into stock. A line is addressed either by item and spec
 * ids or by an order-line id, and carries a quantity, a deal price and serial codes. Each
 * constructor fills a different subset of fields, and fields it is not given stay at their
 * defaults.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;
import java.util.List;

//入库商品实体类
public class StockUpBean implements Serializable{
    /**
     * Only the (String, int, double) constructor sets this field.
     */
    private String orderItemId;//单据详情Id
    private String itemId;
    private String specId;
    private int quantity;//数量
    private double dealPrice;//成交价
    /**
     * The list reference is stored as passed, not copied, and stays null unless the five-argument
     * constructor or setBarcodes supplies one.
     */
    private List<String> barcodes;//串码集合

    /**
     * Leaves every field at its default so that values can be filled in through the setters.
     */
    public StockUpBean() {

    }

    /**
     * dealPrice stays 0.0 and barcodes stays null.
     */
    public StockUpBean(String itemId, String specId, int qty) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = qty;
    }

    public StockUpBean(String itemId, String specId, int qty, double price) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = qty;
        this.dealPrice = price;
    }

    public StockUpBean(String itemId, String specId, int qty, double price, List<String> barcodes) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = qty;
        this.dealPrice = price;
        this.barcodes = barcodes;
    }

    /**
     * This overload is picked by its argument types (String, int, double): new StockUpBean("a", 2,
     * 9.5) comes here and leaves itemId and specId null, whereas ("a", "b", 2) goes to the item
     * and spec form.
     */
    public StockUpBean(String orderItemId, int orderedQuantity, double price) {
        this.orderItemId = orderItemId;
        this.quantity = orderedQuantity;
        this.dealPrice = price;
    }

    public List<String> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }


}

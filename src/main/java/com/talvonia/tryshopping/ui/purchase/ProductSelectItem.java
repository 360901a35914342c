/*
 * Plain data holder with no logic: each of its eight fields has one getter and one setter and
 * keeps its Java default until set.
 */
package com.talvonia.tryshopping.ui.purchase;

/**
 * One goods line chosen in an edit list (arrival, return, service, exchange): which line, how
 * many, at what price, and whether it is ticked.
 */
public class ProductSelectItem {
    private String id;
    private String thisItemId;
    private String lineId;
    private String itemId;
    private String specId;
    /**
     * Defaults to 0 until set, as does quantity.
     */
    private double price;
    private int quantity;
    /**
     * Defaults to false, so a new line starts unticked.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThisItemId() {
        return thisItemId;
    }

    public void setThisItemId(String thisItemId) {
        this.thisItemId = thisItemId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

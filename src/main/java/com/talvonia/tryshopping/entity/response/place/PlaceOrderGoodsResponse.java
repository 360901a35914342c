/*
 * Holds one page of GoodsBean entries plus two String flags, visualStock and isDisplayStock, which
 * callers can read and overwrite.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/**
 * 商品 分页 response
 */

public class PlaceOrderGoodsResponse extends PageResponse {

    /**
     * Both flags are Strings, not booleans, and this class does no check on what values they hold.
     */
    private String visualStock;
    private String isDisplayStock;
    private List<GoodsBean> DataLine;

    public List<GoodsBean> getDataLine() {
        return DataLine;
    }

    public String getIsDisplayStock() {
        return isDisplayStock;
    }

    public void setVisualStock(String visualStock) {
        this.visualStock = visualStock;
    }

    public String getVisualStock() {
        return visualStock;
    }

    public void setIsDisplayStock(String isDisplayStock) {
        this.isDisplayStock = isDisplayStock;
    }
}

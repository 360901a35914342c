/*
 * Paged response whose DataLine holds GoodsBean rows; the same item type DiscountIndexResponse
 * lists without paging.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class UniGoodsResponse extends PageResponse {
    private List<GoodsBean> DataLine;

    public List<GoodsBean> getDataLine() {
        return DataLine;
    }
}

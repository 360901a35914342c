/*
 * Paged response listing GoodsBean items; the getter returns the stored list.
 */
package com.talvonia.tryshopping.entity.response.goods;

import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class GoodsResponse extends PageResponse {
    private List<GoodsBean> DataLine;

    /**
     * Returns null, not an empty list, if the field was never filled.
     */
    public List<GoodsBean> getDataLine() {
        return DataLine;
    }
}

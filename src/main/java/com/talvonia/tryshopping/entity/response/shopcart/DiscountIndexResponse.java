/*
 * Carries a GoodsBean list in DataLine over BaseResponse, with no paging type unlike
 * UniGoodsResponse.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class DiscountIndexResponse extends BaseResponse {
    private List<GoodsBean> DataLine;

    public List<GoodsBean> getDataLine() {
        return DataLine;
    }
}

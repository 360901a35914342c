/*
 * Unpaged list of GoodsTypeBean entries, identical in shape to GoodsTypeResponse.
 */
package com.talvonia.tryshopping.entity.response.goods;

import com.talvonia.tryshopping.entity.model.goods.GoodsTypeBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class GoodsSubTypeResponse extends BaseResponse {
    private List<GoodsTypeBean> DataLine;

    /**
     * Returns null, not an empty list, if the field was never filled.
     */
    public List<GoodsTypeBean> getDataLine() {
        return DataLine;
    }
}

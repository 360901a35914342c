/*
 * Unpaged response in the common package holding CommonGoodsTypeBean entries in DataLine, returned
 * by reference.
 */
package com.talvonia.tryshopping.entity.response.common;

import com.talvonia.tryshopping.entity.model.CommonGoodsTypeBean;

import java.util.List;

public class CommonGoodsTypeResponse extends BaseResponse {
    private List<CommonGoodsTypeBean> DataLine;

    public List<CommonGoodsTypeBean> getDataLine() {
        return DataLine;
    }
}

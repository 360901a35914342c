/*
 * Asks ApiCode Product/Detail for one product by pid. It can also carry the sharer and source type
 * described in the field notes.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Product/Detail")
public class StockGoodDetailRequest extends BaseRequest {

    private String pid;
    //  分享人信息
    private String sourceId;
    //  10:会员二维码; 20:精品推广页;
    private String sourceType;

    /**
     * Without share data: sourceId and sourceType stay null.
     */
    public StockGoodDetailRequest(String pid) {
        this.pid = pid;
    }

    /**
     * Sets the product id together with both share fields, stored as passed.
     */
    public StockGoodDetailRequest(String pid, String sourceId, String sourceType) {
        this.pid = pid;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }
}

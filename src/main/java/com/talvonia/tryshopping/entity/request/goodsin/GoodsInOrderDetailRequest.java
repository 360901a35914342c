/*
 * Request tagged GoodsIn/Order/Detail that holds the order id given to the constructor and nothing
 * else of its own.
 */
package com.talvonia.tryshopping.entity.request.goodsin;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 进货单详情
 */
@ApiCode("GoodsIn/Order/Detail")
public class GoodsInOrderDetailRequest extends BaseRequest {

    private String orderId;

    public GoodsInOrderDetailRequest(String orderId) {
        this.orderId = orderId;
    }
}

/*
 * Request tagged Business/Exchange/Detail that holds one id set at construction.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 退换货详情
 */
@ApiCode("Business/Exchange/Detail")
public class ExchangeDetailRequest extends BaseRequest {

    private String id;

    public ExchangeDetailRequest(String id) {
        this.id = id;
    }
}

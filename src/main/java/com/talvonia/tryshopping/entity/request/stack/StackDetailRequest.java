/*
 * Builds the request for one bundle sale's details, holding only the bundle id set in the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 捆绑销售商品详情
 */
@ApiCode("Business/Stack/Detail")
public class StackDetailRequest extends BaseRequest {

    private String cbId;

    public StackDetailRequest(String cbId) {
        this.cbId = cbId;
    }
}

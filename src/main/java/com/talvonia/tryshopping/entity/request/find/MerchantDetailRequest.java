/*
 * Request tagged Discover/Merchant/Detail that holds one mcId set at construction.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 入驻商家详细
 */
@ApiCode("Discover/Merchant/Detail")
public class MerchantDetailRequest extends BaseRequest {

    private String mcId;

    public MerchantDetailRequest(String mcId) {
        this.mcId = mcId;
    }
}

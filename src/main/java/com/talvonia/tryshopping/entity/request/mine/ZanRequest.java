/*
 * Carries the mcId for the Discover/Merchant/Zan call; the constructor stores it unchanged.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 点赞
 */
@ApiCode("Discover/Merchant/Zan")
public class ZanRequest extends BaseRequest {

    private String mcId;

    public ZanRequest(String mcId) {
        this.mcId = mcId;
    }
}

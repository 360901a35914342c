/*
 * Sends a single id under ApiCode "Discover/Service/Attention"; it has the same shape as
 * AttentionSkRequest and differs only in the code.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 关注
 */
@ApiCode("Discover/Service/Attention")
public class AttentionRequest extends BaseRequest {

    private String id;

    public AttentionRequest(String id) {
        this.id = id;
    }
}

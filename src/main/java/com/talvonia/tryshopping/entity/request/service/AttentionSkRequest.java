/*
 * Sends a single id under ApiCode "Discover/Service/AttentionSk"; apart from that code it matches
 * AttentionRequest.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Discover/Service/AttentionSk")
public class AttentionSkRequest extends BaseRequest {

    private String id;

    public AttentionSkRequest(String id) {
        this.id = id;
    }
}

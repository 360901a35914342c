/*
 * Builds the request for one merchant's details, holding only the id given to the constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商家详细
 */
@ApiCode("Discover/Service/Detail")
public class ServiceCommonDetailRequest extends BaseRequest {

    private String id;

    public ServiceCommonDetailRequest(String id) {
        this.id = id;
    }
}

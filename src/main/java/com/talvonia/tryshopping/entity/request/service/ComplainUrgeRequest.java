/*
 * Builds the request that urges action on a complaint, carrying only the complaint id passed to
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 投诉催促
 */
@ApiCode("Property/Complain/Urge")
public class ComplainUrgeRequest extends BaseRequest {

    private String fid;

    public ComplainUrgeRequest(String fid) {
        this.fid = fid;
    }
}

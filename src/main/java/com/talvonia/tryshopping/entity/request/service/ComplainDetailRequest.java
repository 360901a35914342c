/*
 * Builds the request for one complaint's details, holding only its id; the constructor is the
 * single place that sets it.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 投诉详细
 */
@ApiCode("Property/Complain/Detail")
public class ComplainDetailRequest extends BaseRequest {

    private String fid;

    public ComplainDetailRequest(String fid) {
        this.fid = fid;
    }
}

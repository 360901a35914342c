/*
 * Builds the request that withdraws an urge on a complaint, carrying the complaint id set once
 * through the constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 投诉催促撤销
 */
@ApiCode("Property/Complain/UrgeCancel")
public class ComplainUrgeCancelRequest extends BaseRequest {

    private String fid;

    public ComplainUrgeCancelRequest(String fid) {
        this.fid = fid;
    }
}

/*
 * Request tagged Discover/Repair/Urge that holds just the fid passed to the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 报修催促
 */
@ApiCode("Discover/Repair/Urge")
public class RepairUrgeRequest extends BaseRequest {

    private String fid;

    public RepairUrgeRequest(String fid) {
        this.fid = fid;
    }
}

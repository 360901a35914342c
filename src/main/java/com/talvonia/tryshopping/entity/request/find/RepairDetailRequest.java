/*
 * Request tagged Discover/Repair/Detail that holds one fid set by the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 泊房报修详细
 */
@ApiCode("Discover/Repair/Detail")
public class RepairDetailRequest extends BaseRequest {

    private String fid;

    public RepairDetailRequest(String fid) {
        this.fid = fid;
    }
}

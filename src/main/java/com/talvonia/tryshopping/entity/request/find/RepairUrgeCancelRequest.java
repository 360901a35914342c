/*
 * Request tagged Discover/Repair/UrgeCancel that carries the same single fid as the urge request,
 * under a different code.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 报修催促撤销
 */
@ApiCode("Discover/Repair/UrgeCancel")
public class RepairUrgeCancelRequest extends BaseRequest {

    private String fid;

    public RepairUrgeCancelRequest(String fid) {
        this.fid = fid;
    }
}

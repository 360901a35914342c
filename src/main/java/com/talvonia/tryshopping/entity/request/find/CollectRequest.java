/*
 * Request tagged Discover/Consult/Collect that holds one infoId set by the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Discover/Consult/Collect")
public class CollectRequest extends BaseRequest {

    private String infoId;

    public CollectRequest(String infoId) {
        this.infoId = infoId;
    }
}

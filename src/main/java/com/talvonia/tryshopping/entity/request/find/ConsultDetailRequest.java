/*
 * Request tagged Discover/Consult/Detail that holds one infoId given to the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 咨询详细
 */
@ApiCode("Discover/Consult/Detail")
public class ConsultDetailRequest extends BaseRequest {

    private String infoId;

    public ConsultDetailRequest(String infoId) {
        this.infoId = infoId;
    }
}

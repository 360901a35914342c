/*
 * Builds the request for one fee record's details, holding only the fee id given to the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业缴纳能源费
 */
@ApiCode("Property/Fee/Detail")
public class PropertyFreeDetailRequest extends BaseRequest {

    private String feeId;

    public PropertyFreeDetailRequest(String feeId) {
        this.feeId = feeId;
    }
}

/*
 * Fetches detail for one reqId under ApiCode "Business/BuyNeed/Detail"; the id is set only by the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购需求信息详情
 */
@ApiCode("Business/BuyNeed/Detail")
public class BuyNeedDetailRequest extends BaseRequest {

    private String reqId;

    public BuyNeedDetailRequest(String reqId) {
        this.reqId = reqId;
    }
}

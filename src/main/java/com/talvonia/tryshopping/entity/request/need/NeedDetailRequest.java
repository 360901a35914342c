/*
 * Wraps the need id for the Business/Need/Detail call; the value is fixed at construction.
 */
package com.talvonia.tryshopping.entity.request.need;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 要货单详情
 */
@ApiCode("Business/Need/Detail")
public class NeedDetailRequest extends BaseRequest {

    private String needId;

    public NeedDetailRequest(String needId) {
        this.needId = needId;
    }
}

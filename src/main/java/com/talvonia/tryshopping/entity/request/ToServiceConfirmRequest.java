/*
 * Request tagged Business/Service/ToConfirm carrying one id, given to its constructor and not
 * exposed by any getter.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 去服务完成
 */
@ApiCode("Business/Service/ToConfirm")
public class ToServiceConfirmRequest extends BaseRequest {

    private String id;

    public ToServiceConfirmRequest(String id) {
        this.id = id;
    }
}

/*
 * Request tagged Business/Exchange/ToConfirm carrying one id, given to its constructor and not
 * exposed by any getter.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 退换登记完成
 */
@ApiCode("Business/Exchange/ToConfirm")
public class ToChangeConfirmRequest extends BaseRequest {

    private String id;

    public ToChangeConfirmRequest(String id) {
        this.id = id;
    }
}

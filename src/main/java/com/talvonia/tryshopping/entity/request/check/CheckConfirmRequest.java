/*
 * Request tagged Business/CheckVouch/Confirm whose only own field is the ckvId handed to the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.check;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 盘点确认
 */
@ApiCode("Business/CheckVouch/Confirm")
public class CheckConfirmRequest extends BaseRequest {

    private String ckvId;

    public CheckConfirmRequest(String ckvId) {
        this.ckvId = ckvId;
    }
}

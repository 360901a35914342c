/*
 * Builds the request for one stock-check sheet's details, holding only the sheet id.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 盘点单详情
 */
@ApiCode("Business/CheckVouch/Detail")
public class CheckListDetailRequest extends BaseRequest {

    private String ckvId;

    public CheckListDetailRequest(String ckvId) {
        this.ckvId = ckvId;
    }
}

/*
 * Builds the request for one outbound warehouse sheet's details, holding only the sheet id given
 * to the constructor.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 出库单详情
 */
@ApiCode("Business/WhsOut/Detail")
public class OutStorageDetailRequest extends BaseRequest {

    private String whsOutId;

    public OutStorageDetailRequest(String whsOutId) {
        this.whsOutId = whsOutId;
    }
}

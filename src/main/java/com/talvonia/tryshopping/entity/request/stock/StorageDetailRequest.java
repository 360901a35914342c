/*
 * Builds the request for one inbound warehouse sheet's details, holding only the sheet id given to
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 入库单详情
 */
@ApiCode("Business/WhsIn/Detail")
public class StorageDetailRequest extends BaseRequest {

    private String whsInId;

    public StorageDetailRequest(String whsInId) {
        this.whsInId = whsInId;
    }
}

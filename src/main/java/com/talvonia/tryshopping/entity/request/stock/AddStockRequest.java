/*
 * Builds the request that submits a new-stock listing from an operation type, warehouse id and
 * name, and a default flag.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 新品上架提交
 */
@ApiCode("Business/Stock/Add")
public class AddStockRequest extends BaseRequest {

    private String optType;
    private String whsId;
    private String whsName;
    /**
     * Held as a String rather than a boolean, so the caller decides the text sent for the default
     * flag.
     */
    private String isDefault;

    public AddStockRequest(String optType, String whsId, String whsName, String isDefault) {
        this.optType = optType;
        this.whsId = whsId;
        this.whsName = whsName;
        this.isDefault = isDefault;
    }
}

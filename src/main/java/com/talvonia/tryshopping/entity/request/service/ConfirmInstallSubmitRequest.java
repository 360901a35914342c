/*
 * Builds the request that submits an install confirmation: an order id, the chosen goods item ids
 * and an install date held as a plain string.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/Order/InstallConfirm")
public class ConfirmInstallSubmitRequest extends BaseRequest {

    private String orderId;
    private List<String> goodsItemIds;
    private String installDate;

    /**
     * The list reference is stored as passed, so later changes the caller makes to it show up in
     * this request.
     */
    public ConfirmInstallSubmitRequest(String orderId, List<String> goodsItemIds, String installDate) {
        this.orderId = orderId;
        this.goodsItemIds = goodsItemIds;
        this.installDate = installDate;
    }
}

/*
 * Builds the request that confirms paying a fee: fee id, pay type, amount and the ids of any
 * coupons applied.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Property/Fee/PayConfirm")
public class PropertyFreeToPayConfirmRequest extends BaseRequest {

    private String feeId;
    private String payType;
    /**
     * A double, so decimal amounts such as 0.1 are held as binary approximations.
     */
    private double payAmount;
    private List<String> couponIds;

    public PropertyFreeToPayConfirmRequest(String feeId, String payType, double payAmount, List<String> couponIds) {
        this.feeId = feeId;
        this.payType = payType;
        this.payAmount = payAmount;
        this.couponIds = couponIds;
    }
}

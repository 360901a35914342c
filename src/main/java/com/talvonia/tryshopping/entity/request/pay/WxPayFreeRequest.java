/*
 * Carries a fee id, a payment amount and a list of coupon ids under ApiCode "Business/WxPayFree",
 * all fixed once by the constructor.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/WxPayFree")
public class WxPayFreeRequest extends BaseRequest {

    private String feeId;
    private double payAmount;
    /**
     * Kept as the list the caller passed, not a copy.
     */
    private List<String> couponIds;

    public WxPayFreeRequest(String feeId, double payAmount, List<String> couponIds) {
        this.feeId = feeId;
        this.payAmount = payAmount;
        this.couponIds = couponIds;
    }
}

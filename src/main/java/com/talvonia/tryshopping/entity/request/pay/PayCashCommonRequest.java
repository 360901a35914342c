/*
 * Carries order and payment values for the Business/PayCashCommon call, with or without member
 * details.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/PayCashCommon")
public class PayCashCommonRequest extends BaseRequest {

    private String orderId;
    private String orderType;
    private double payAmount;
    private String memberId;
    private String memberName;

    /**
     * Leaves memberId and memberName at their default null, so new PayCashCommonRequest("A1", "1",
     * 20.0) has only the three order fields set.
     */
    public PayCashCommonRequest(String orderId, String orderType, double payAmount) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
    }

    /**
     * Full form; passing null for either member value gives the same result as the shorter
     * constructor for that field.
     */
    public PayCashCommonRequest(String orderId, String orderType, double payAmount, String memberId, String memberName) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
        this.memberId = memberId;
        this.memberName = memberName;
    }
}

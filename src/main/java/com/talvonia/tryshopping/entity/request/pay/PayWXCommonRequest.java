/*
 * Holds order id, order type, pay amount, member id and member name for the Business/PayWXCommon
 * call; unlike PayCashCommonRequest it has one constructor, so all five values must be passed,
 * with null allowed for the strings.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/PayWXCommon")
public class PayWXCommonRequest extends BaseRequest {

    private String orderId;
    private String orderType;
    private double payAmount;
    private String memberId;
    private String memberName;

    public PayWXCommonRequest(String orderId, String orderType, double payAmount, String memberId, String memberName) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
        this.memberId = memberId;
        this.memberName = memberName;
    }
}

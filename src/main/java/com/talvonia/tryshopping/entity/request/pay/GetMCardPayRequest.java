/*
 * Carries a member id and a pay amount for the Business/GetMCardPay call, with no order id; the
 * double amount is stored as passed.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/GetMCardPay")
public class GetMCardPayRequest extends BaseRequest {

    private String memberId;
    private double payAmount;

    public GetMCardPayRequest(String memberId, double payAmount) {
        this.memberId = memberId;
        this.payAmount = payAmount;
    }
}

/*
 * Carries the MCardPayBean and SCardPayBean under the same field names OrderToAddGOrderResponse
 * uses, but without any amounts.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GetMCardPayResponse extends BaseResponse {
    private MCardPayBean mcardPay;
    private SCardPayBean scardPay;

    public MCardPayBean getMcardPay() {
        return mcardPay;
    }

    public SCardPayBean getScardPay() {
        return scardPay;
    }
}

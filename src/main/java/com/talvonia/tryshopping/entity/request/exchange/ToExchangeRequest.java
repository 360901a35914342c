/*
 * Carries the id of the order for which a return request is being started; it is set only by the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 退货申请
 */
@ApiCode("Business/Order/ToRefund")
public class ToExchangeRequest extends BaseRequest{

    private String orderId;

    public ToExchangeRequest(String orderId){
        this.orderId = orderId;
    }


}

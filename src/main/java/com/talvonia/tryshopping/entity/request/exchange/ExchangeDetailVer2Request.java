/*
 * Carries a single refund id used to fetch the details of one after-sales order; the constructor
 * is the only way to set it.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 查询售后订单详情
 */
@ApiCode("Business/newRefund/Detail")
public class ExchangeDetailVer2Request extends BaseRequest{

    private String refundId;

    public ExchangeDetailVer2Request(String refundId){

        this.refundId = refundId;
    }


}

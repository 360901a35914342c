/*
 * Bundles the member id, integral, content and msgCode for the ExchangeGift call as strings,
 * exactly as passed; the constructor checks nothing, so null or empty values stay in the request.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 积分兑换礼品
 */
@ApiCode("Business/Member/ExchangeGift")
public class ExchangeGiftRequest extends BaseRequest {

    private String memberId;
    private String integral;
    private String content;
    private String msgCode;

    public ExchangeGiftRequest(String memberId, String integral, String content, String msgCode) {
        this.memberId = memberId;
        this.integral = integral;
        this.content = content;
        this.msgCode = msgCode;
    }
}

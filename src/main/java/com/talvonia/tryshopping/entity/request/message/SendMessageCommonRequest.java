/*
 * Pairs a mobile number with a msgType for the Common/SendMsg call; both are plain strings stored
 * as given, with no format or null check here.
 */
package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/SendMsg")
public class SendMessageCommonRequest extends BaseRequest {

    private String mobile;
    private String msgType;

    public SendMessageCommonRequest(String mobile, String msgType) {
        this.mobile = mobile;
        this.msgType = msgType;
    }
}

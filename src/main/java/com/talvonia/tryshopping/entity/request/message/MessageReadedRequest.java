/*
 * Carries the single mid value for the System/MessageReaded call; it is set once in the
 * constructor and not checked.
 */
package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("System/MessageReaded")
public class MessageReadedRequest extends BaseRequest {

    private String mid;

    public MessageReadedRequest(String mid) {
        this.mid = mid;
    }
}

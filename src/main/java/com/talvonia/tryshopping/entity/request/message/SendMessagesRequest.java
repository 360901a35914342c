/*
 * Sends one content string to a list of member ids for the System/SendMessages call.
 */
package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("System/SendMessages")
public class SendMessagesRequest extends BaseRequest {

    /**
     * The caller's list itself is kept, not a copy; an empty or null list is stored unchanged.
     */
    private List<String> memberIds;
    private String content;

    public SendMessagesRequest(List<String> memberIds, String content) {
        this.memberIds = memberIds;
        this.content = content;
    }
}

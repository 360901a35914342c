/*
 * Request tagged System/RegChat carrying a user id and a user type, both given to its constructor
 * in that order.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 注册为环信用户
 */
@ApiCode("System/RegChat")
public class RegChatRequest extends BaseRequest {

    private String userId;
    private String userType;

    public RegChatRequest(String userId, String userType) {
        this.userId = userId;
        this.userType = userType;
    }
}

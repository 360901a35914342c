/*
 * Request tagged System/GetChatUserInfo that carries one member id, set in its constructor; no
 * getter reads it back.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 登录对话用户信息
 */
@ApiCode("System/GetChatUserInfo")
public class GetChatUserInfoRequest extends BaseRequest {

    private String memberId;

    public GetChatUserInfoRequest(String memberId) {
        this.memberId = memberId;
    }
}

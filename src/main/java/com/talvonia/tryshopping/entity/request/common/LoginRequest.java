/*
 * Login request carrying the account mobile, password, app version and push registration id, each
 * as given. Because it extends BaseRequest, it also has a tokenId that stays null unless init
 * runs.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 登录请求
 */
@ApiCode("Common/Login")
public class LoginRequest extends BaseRequest {
    private String mobile;          // 登录账号
    private String loginWord;       // 登录密码
    private String appVersion;      // appVersion
    private String jpushRegId;      // 推送token

    public LoginRequest(String mobile, String loginWord, String appVersion, String jpushRegId) {
        this.mobile = mobile;
        this.loginWord = loginWord;
        this.appVersion = appVersion;
        this.jpushRegId = jpushRegId;
    }
}

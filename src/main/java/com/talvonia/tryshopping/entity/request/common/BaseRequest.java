/*
 * Base of the request classes. tokenId stays null until init copies the session token from
 * LoginManager, so init must run after construction.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.LoginManager;

/**
 * 请求参数基础类
 */
public class BaseRequest {
    private String tokenId;

    public void init() {
        tokenId = LoginManager.getSessionToken();
    }
}

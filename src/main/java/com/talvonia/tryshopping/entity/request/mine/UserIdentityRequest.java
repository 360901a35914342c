/*
 * Carries the scId for the Common/UserIdentity call, set once in the constructor and not checked.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取登录人身份信息
 */
@ApiCode("Common/UserIdentity")
public class UserIdentityRequest extends BaseRequest {

    private String scId;

    public UserIdentityRequest(String scId) {
        this.scId = scId;
    }
}

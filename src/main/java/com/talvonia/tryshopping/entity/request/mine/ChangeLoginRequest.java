/*
 * Carries the scId for the Common/ChangeLogin call; the value is fixed at construction and not
 * validated.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 修改绑定账号
 */
@ApiCode("Common/ChangeLogin")
public class ChangeLoginRequest extends BaseRequest {

    private String scId;

    public ChangeLoginRequest(String scId) {
        this.scId = scId;
    }
}

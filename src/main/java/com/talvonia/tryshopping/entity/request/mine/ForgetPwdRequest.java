/*
 * Holds ucode and mcode for the Common/ForgetPwd call; both are strings in that constructor order,
 * so swapping arguments compiles without error.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 忘记密码
 */
@ApiCode("Common/ForgetPwd")
public class ForgetPwdRequest extends BaseRequest {

    private String ucode;
    private String mcode;

    public ForgetPwdRequest(String ucode, String mcode) {
        this.ucode = ucode;
        this.mcode = mcode;
    }
}

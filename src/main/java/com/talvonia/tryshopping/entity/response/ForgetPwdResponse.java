/*
 * Forgot-password response exposing two code strings through getters; the class never assigns
 * them, so they stay null unless set from outside.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ForgetPwdResponse extends BaseResponse {
    private String vcode;
    private String ucode;

    public String getVcode() {
        return vcode;
    }

    public String getUcode() {
        return ucode;
    }
}

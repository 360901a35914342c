/*
 * Carries passwd, rpasswd, ucode and vcode for the Common/ResetPwd call. The constructor does not
 * compare passwd with rpasswd or check any value, so whatever pair is passed, matching or not,
 * goes into the request.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 忘记密码重新设置
 */
@ApiCode("Common/ResetPwd")
public class RestPwdRequest extends BaseRequest {

    private String passwd;
    private String rpasswd;
    private String ucode;
    private String vcode;

    public RestPwdRequest(String passwd, String rpasswd, String ucode, String vcode) {
        this.passwd = passwd;
        this.rpasswd = rpasswd;
        this.ucode = ucode;
        this.vcode = vcode;
    }
}

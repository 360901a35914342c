/*
 * Carries ucode, mcode and vcode for the Common/UpdatePhone call; all three are strings stored in
 * constructor order with no checks, so argument order at call sites matters.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 更换绑定手机号
 */
@ApiCode("Common/UpdatePhone")
public class UpdatePhoneRequest extends BaseRequest {

    private String ucode;
    private String mcode;
    private String vcode;

    public UpdatePhoneRequest(String ucode, String mcode, String vcode) {
        this.ucode = ucode;
        this.mcode = mcode;
        this.vcode = vcode;
    }
}

/*
 * Holds ucode and mcode for the Common/ValidPhone call; the two strings are stored positionally,
 * so a swapped pair at a call site still compiles.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 手机号报定验证
 */
@ApiCode("Common/ValidPhone")
public class ValidPhoneRequest extends BaseRequest {

    private String ucode;
    private String mcode;

    public ValidPhoneRequest(String ucode, String mcode) {
        this.ucode = ucode;
        this.mcode = mcode;
    }
}

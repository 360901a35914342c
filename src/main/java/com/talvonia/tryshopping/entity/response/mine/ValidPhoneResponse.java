/*
 * Adds one vcode string to BaseResponse, returned unchanged by its getter.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ValidPhoneResponse extends BaseResponse {
    private String vcode;

    public String getVcode() {
        return vcode;
    }
}

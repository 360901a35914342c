/*
 * Request tagged Common/Register that carries three Strings, mobile, loginWord and msgCode, taken
 * in that order by the constructor. Because all three share a type, a swapped argument compiles.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/Register")
public class RegisterRequest extends BaseRequest {

    private String mobile;
    private String loginWord;
    private String msgCode;

    public RegisterRequest(String mobile, String loginWord, String msgCode) {
        this.mobile = mobile;
        this.loginWord = loginWord;
        this.msgCode = msgCode;
    }
}

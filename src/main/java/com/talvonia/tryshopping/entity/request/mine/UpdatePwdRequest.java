/*
 * Holds loginWord, newPassword and rNewPassword for the Common/UpdatePassword call. Nothing here
 * checks that the two new values match or differ from loginWord; the strings are stored as passed.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 修改密码
 */
@ApiCode("Common/UpdatePassword")
public class UpdatePwdRequest extends BaseRequest {

    private String loginWord;
    private String newPassword;
    private String rNewPassword;

    public UpdatePwdRequest(String loginWord, String newPassword, String rNewPassword) {
        this.loginWord = loginWord;
        this.newPassword = newPassword;
        this.rNewPassword = rNewPassword;
    }
}

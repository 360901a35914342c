/*
 * Collects user type, phone, msgCode and user name for the Common/Accredit call. Every value is a
 * string stored verbatim by the constructor, which adds no validation, so the parameter order
 * userType, phone, msgCode, userName must match at each call site.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 账户认证
 */
@ApiCode("Common/Accredit")
public class AccreditRequest extends BaseRequest {

    private String userType;
    private String phone;
    private String msgCode;
    private String userName;

    public AccreditRequest(String userType, String phone, String msgCode, String userName) {
        this.userType = userType;
        this.phone = phone;
        this.msgCode = msgCode;
        this.userName = userName;
    }
}

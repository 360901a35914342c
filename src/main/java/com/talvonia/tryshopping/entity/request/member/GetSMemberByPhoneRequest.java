/*
 * Looks up the members tied to a phone number for a one-tap recommendation, passing the phone and
 * its verification code; the constructor sets both.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 选定顾客给一键推荐验证（根据手机号获取用户集合）
 */
@ApiCode("Business/Member/getSMemberByPhone")
public class GetSMemberByPhoneRequest extends BaseRequest{

    private String phone;

    private String vCode;

    public GetSMemberByPhoneRequest(String phone, String vCode){
        this.phone  = phone;
        this.vCode  = vCode;
    }


}

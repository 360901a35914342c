/*
 * Binds a phone number to a WeChat member. It carries the member id and name, the phone number and
 * the verification code entered for it, all set together by the constructor.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 微信用户绑定手机号
 */
@ApiCode("Business/Member/BindPhone")
public class BindPhoneRequest extends BaseRequest{

    private String memberId;
    private String phone;
    private String vCode;
    private String memberName;

    public BindPhoneRequest(String memberId,String phone,String vCode,String memberName){

        this.memberId = memberId;

        this.phone  = phone;

        this.vCode = vCode;

        this.memberName = memberName;
    }


}

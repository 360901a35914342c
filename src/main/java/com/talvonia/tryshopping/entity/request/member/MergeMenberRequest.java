/*
 * Carries a source member id, a target member id, a merge flag and a phone number for saving a
 * member to a phone, which may merge two member records. The constructor sets all four together.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 保存到手机--用户合并
 */
@ApiCode("Business/Member/mergeMenber")
public class MergeMenberRequest extends BaseRequest{

    private String srcMemberId;
    private String tarMemberId;
    private String isMerge;
    private String phoneNum;

    public MergeMenberRequest(String srcMemberId,String tarMemberId,String isMerge,String phoneNum){
        this.srcMemberId = srcMemberId;
        this.tarMemberId = tarMemberId;
        this.isMerge = isMerge;
        this.phoneNum = phoneNum;
    }


}

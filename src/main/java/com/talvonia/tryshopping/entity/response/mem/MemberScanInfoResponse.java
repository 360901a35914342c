/*
 * Combines an isMember string, a member id and a MemberItemBean with profile fields: openID,
 * nickname, sex, province, city and head image URL.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class MemberScanInfoResponse extends BaseResponse {
    /**
     * Held as a String, not a boolean, so callers compare its text.
     */
    private String isMember;
    private String memberId;
    /**
     * Null when nothing filled it, so callers must handle the member being absent.
     */
    private MemberItemBean memberInfo;
    private String openID;
    private String nickName;
    /**
     * A primitive int, so an unfilled sex reads 0.
     */
    private int sex;
    private String province;
    private String city;
    private String headImgUrl;

    public String getIsMember() {
        return isMember;
    }

    public String getMemberId() {
        return memberId;
    }

    public MemberItemBean getMemberInfo() {
        return memberInfo;
    }

    public String getOpenID() {
        return openID;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}

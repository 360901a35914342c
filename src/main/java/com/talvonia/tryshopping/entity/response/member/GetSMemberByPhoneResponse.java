/*
 * Read-only result of a member lookup: an exist marker, then card number, name, phone, integral,
 * card money and member id, each returned unchanged by its getter.
 */
package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GetSMemberByPhoneResponse extends BaseResponse {
    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing it
     * directly.
     */
    private String exist;
    private String cardNo;
    private String userName;
    private String phone;
    /**
     * Primitive fields read as 0 when never assigned, so a zero cannot be told apart from a
     * missing value.
     */
    private int integral;
    private double cardMoney;
    private String memberId;

    public String getExist() {
        return exist;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public int getIntegral() {
        return integral;
    }

    public double getCardMoney() {
        return cardMoney;
    }

    public String getMemberId() {
        return memberId;
    }
}

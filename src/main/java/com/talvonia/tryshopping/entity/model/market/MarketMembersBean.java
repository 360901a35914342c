/*
 * Carries a member's id, image address, display name and a memberWord string, all exposed through
 * getters only.
 */
package com.talvonia.tryshopping.entity.model.market;

import java.io.Serializable;

public class MarketMembersBean implements Serializable {
    private String memberId;
    private String headImgUrl;
    private String memberName;
    private String memberWord;

    public String getMemberId() {
        return memberId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberWord() {
        return memberWord;
    }
}

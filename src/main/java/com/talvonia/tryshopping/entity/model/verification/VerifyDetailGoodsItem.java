/*
 * Describes one item on a verification detail: its name plus a guide-commission rule and a
 * member-points rule. Per the sample, each rule is already formatted as a label followed by an
 * amount, and the accessors only read and write the fields.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;

public class VerifyDetailGoodsItem implements Serializable {

    /**
     * ItemName : 三爽衣服
     * GuideRule : 导购提成 : 1500.00
     * MemberRule : 会员积分 : 5.00
     */

    private String itemName;
    private String guideRule;
    private String memberRule;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getGuideRule() {
        return guideRule;
    }

    public void setGuideRule(String guideRule) {
        this.guideRule = guideRule;
    }

    public String getMemberRule() {
        return memberRule;
    }

    public void setMemberRule(String memberRule) {
        this.memberRule = memberRule;
    }
}

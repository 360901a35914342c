/*
 * Pages through a member's coupons; besides the member id, the constructor takes an int type that
 * is stored as given, with no range check.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Member/Coupons")
public class MemberCouponRequest extends PageRequest {

    private String memberId;
    private int type;

    public MemberCouponRequest(String memberId, int type) {
        this.memberId = memberId;
        this.type = type;
    }
}

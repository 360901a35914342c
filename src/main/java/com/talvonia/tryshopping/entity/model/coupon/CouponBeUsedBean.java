/*
 * Holds a CouponMemberInfoBean written through setMember; the class has no method that reads it
 * back.
 */
package com.talvonia.tryshopping.entity.model.coupon;

import java.io.Serializable;

public class CouponBeUsedBean implements Serializable {
    private CouponMemberInfoBean member;

    public void setMember(CouponMemberInfoBean member) {
        this.member = member;
    }
}

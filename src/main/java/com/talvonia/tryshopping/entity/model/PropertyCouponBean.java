/*
 * Coupon row with an id, a price and a use limit held as strings, plus a boolean selection flag
 * that is the only field callers can change.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class PropertyCouponBean implements Serializable {
    /**
     * Defaults to false, so a freshly loaded coupon starts unselected.
     */
    private boolean isSelect;
    private String couponId;
    private String price;
    private String useLimitAmt;

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getPrice() {
        return price;
    }

    public String getUseLimitAmt() {
        return useLimitAmt;
    }
}

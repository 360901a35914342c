/*
 * Paged response whose DataLine holds CouponBean items, the same type that CouponCheckResponse
 * carries.
 */
package com.talvonia.tryshopping.entity.response.coupon;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class CouponResponse extends PageResponse {
    private List<CouponBean> DataLine;

    /**
     * Returns the field directly, or null if it was never filled.
     */
    public List<CouponBean> getDataLine() {
        return DataLine;
    }
}

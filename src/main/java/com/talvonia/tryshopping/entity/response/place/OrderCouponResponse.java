/*
 * Holds a CouponBean list over BaseResponse; the list may be null, since nothing here assigns it.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class OrderCouponResponse extends BaseResponse {
    private List<CouponBean> DataLine;

    public List<CouponBean> getDataLine() {
        return DataLine;
    }
}

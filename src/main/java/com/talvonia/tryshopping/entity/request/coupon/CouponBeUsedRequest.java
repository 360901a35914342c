/*
 * Request body that carries a list of coupon serial numbers, optionally with a message code, for
 * the coupon check tagged by the class's ApiCode annotation.
 */
package com.talvonia.tryshopping.entity.request.coupon;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 已使用优惠券验证
 */
@ApiCode("Business/Coupon/BeUsed")
public class CouponBeUsedRequest extends BaseRequest
{
    public List<String> snList;

    private String msgCode;

    public CouponBeUsedRequest(List<String> snList, String msgCode){

        this.snList = snList;

        this.msgCode = msgCode;
    }

    /**
     * Leaves msgCode null.
     */
    public CouponBeUsedRequest(List<String> snList){

        this.snList = snList;
    }


}

/*
 * Request tagged Business/Coupon/Add that gathers thirteen coupon settings into one object, from
 * amounts and counts to a date range and image dimensions. Only the constructor fills these
 * settings.
 */
package com.talvonia.tryshopping.entity.request.coupon;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 优惠券创建
 */
@ApiCode("Business/Coupon/Add")
public class CouponAddRequest extends BaseRequest {

    private String editType;
    private String couponId;
    private int isOpen;
    private String title;
    private double money;
    private int number;
    private double minPrice;
    private String beginDate;
    private String endDate;
    private String remark;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;

    /**
     * Arguments bind by position, and several neighbouring parameters share a type. beginDate,
     * endDate, remark and imageUrl are all Strings, and imageWidth and imageHeight are both ints.
     * A swapped pair therefore compiles without complaint.
     */
    public CouponAddRequest(String editType, String couponId, int isOpen, String title, double money, int number, double minPrice, String beginDate, String endDate, String remark, String imageUrl, int imageWidth, int imageHeight) {
        this.editType = editType;
        this.couponId = couponId;
        this.isOpen = isOpen;
        this.title = title;
        this.money = money;
        this.number = number;
        this.minPrice = minPrice;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.remark = remark;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
}

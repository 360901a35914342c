/*
 * Holds one coupon's detail: title, price, the quantities issueQty and qty, an optional spending
 * limit, a date range, a description, an open flag, two image URLs and the company's base info.
 * Every getter returns its field as stored.
 */
package com.talvonia.tryshopping.entity.response.coupon;

import com.talvonia.tryshopping.entity.model.CompanyBaseInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class CouponDetailResponse extends BaseResponse {
    private String title;
    private double price;
    private int issueQty;
    private int qty;
    /**
     * A boxed Double, unlike price, so it can be null; unboxing a null into a double throws
     * NullPointerException.
     */
    private Double useLimitAmt;
    /**
     * Dates are plain strings, and nothing here parses them.
     */
    private String beginDate;
    private String endDate;
    private String detail;
    private int isOpen;
    private String imageUrl;
    private String imageUrlFull;
    private CompanyBaseInfoBean companyBaseInfo;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public int getIssueQty() {
        return issueQty;
    }

    public int getQty() {
        return qty;
    }

    public Double getUseLimitAmt() {
        return useLimitAmt;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDetail() {
        return detail;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public CompanyBaseInfoBean getCompanyBaseInfo() {
        return companyBaseInfo;
    }
}

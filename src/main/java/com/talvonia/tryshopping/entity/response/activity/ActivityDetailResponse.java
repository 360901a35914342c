/*
 * Holds one activity's detail: name, type text and code, region, address, description, date range,
 * join count, open flag, two image URLs, the company's base info and an image list. Every getter
 * returns its field as stored, with no conversion or checks.
 */
package com.talvonia.tryshopping.entity.response.activity;

import com.talvonia.tryshopping.entity.model.CompanyBaseInfoBean;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ActivityDetailResponse extends BaseResponse {
    private String actName;
    /**
     * actType and actTypeCode are separate strings, and nothing in this class keeps them
     * consistent.
     */
    private String actType;
    private String actTypeCode;
    private String actRegion;
    private String actAddress;
    private String actDetail;
    /**
     * Dates stay raw strings, so any parsing or range check falls to the caller.
     */
    private String beginDate;
    private String endDate;
    /**
     * Both ints default to 0 when unfilled, so a 0 cannot be told apart from a missing value.
     */
    private int joinCount;
    private int isOpen;
    /**
     * The two URLs are stored independently, and neither is built from the other.
     */
    private String imageUrl;
    private String imageUrlFull;
    private CompanyBaseInfoBean companyBaseInfo;
    private List<ImageFullBean> imageList;

    public String getActName() {
        return actName;
    }

    public String getActType() {
        return actType;
    }

    public String getActTypeCode() {
        return actTypeCode;
    }

    public String getActRegion() {
        return actRegion;
    }

    public String getActAddress() {
        return actAddress;
    }

    public String getActDetail() {
        return actDetail;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getJoinCount() {
        return joinCount;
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

    public List<ImageFullBean> getImageList() {
        return imageList;
    }
}

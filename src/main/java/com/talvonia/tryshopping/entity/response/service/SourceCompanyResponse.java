/*
 * Detail response with title, image URL, intro, phone, address and a Labels list over
 * BaseResponse. It holds the same fields as ServiceCommonDetailResponse minus linkman and
 * detailsHtmlUrl, yet neither class extends the other.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class SourceCompanyResponse extends BaseResponse {
    private String title;
    private String imageUrl;
    private String intro;
    private String phone;
    private String address;
    /**
     * The getter returns this list itself, not a copy.
     */
    private List<Labels> tagList;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public List<Labels> getTagList() {
        return tagList;
    }
}

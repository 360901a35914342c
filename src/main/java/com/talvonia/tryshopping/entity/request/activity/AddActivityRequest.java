/*
 * Request tagged Business/Activity/Add that carries every value of an activity form. These are
 * edit type, activity id and type, title, region address and address, remark, link, and begin and
 * end dates. It adds a main image with an int width and height, a list of further ImageBean images
 * and an int open flag. All fifteen values are set once by the constructor.
 */
package com.talvonia.tryshopping.entity.request.activity;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新增活动
 */
@ApiCode("Business/Activity/Add")
public class AddActivityRequest extends BaseRequest {

    private String editType;
    private String actId;
    private String actType;
    private String title;
    private String regionAddress;
    private String address;
    private String remark;
    private String actUrl;
    private String beginDate;
    private String endDate;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<ImageBean> imageList;
    private int isOpen;

    /**
     * Arguments follow field order; imageList is stored as the given reference, not copied, so
     * later edits to that list change the request.
     */
    public AddActivityRequest(String editType, String actId, String actType, String title, String regionAddress, String address, String remark, String actUrl, String beginDate, String endDate, String imageUrl, int imageWidth, int imageHeight, List<ImageBean> imageList, int isOpen) {
        this.editType = editType;
        this.actId = actId;
        this.actType = actType;
        this.title = title;
        this.regionAddress = regionAddress;
        this.address = address;
        this.remark = remark;
        this.actUrl = actUrl;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageList = imageList;
        this.isOpen = isOpen;
    }
}

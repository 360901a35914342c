/*
 * Submits an offer against a reqId: optType, offer id, type and item names, price, item id, remark
 * and images, under ApiCode "Business/BuyNeed/Offer".
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 我的报价
 */
@ApiCode("Business/BuyNeed/Offer")
public class BuyNeedOfferRequest extends BaseRequest {

    private String optType;
    private String offerId;
    private String reqId;
    private String typeName;
    private String itemName;
    private double price;
    private String itemId;
    private String remark;
    private List<ImageBean> imageList;

    /**
     * Nine positional arguments with seven Strings; price is the only primitive, so it cannot be
     * left null, and imageList is stored as passed.
     */
    public BuyNeedOfferRequest(String optType, String offerId, String reqId, String typeName, String itemName, double price, String itemId, String remark, List<ImageBean> imageList) {
        this.optType = optType;
        this.offerId = offerId;
        this.reqId = reqId;
        this.typeName = typeName;
        this.itemName = itemName;
        this.price = price;
        this.itemId = itemId;
        this.remark = remark;
        this.imageList = imageList;
    }
}

/*
 * Carries one member and a list of ordered goods, the same two types ServiceDetailResponse holds
 * among its fields, over BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ServiceRecordResponse extends BaseResponse {
    private MemberItemBean member;
    /**
     * The getter returns this list itself, so edits by a caller change this response.
     */
    private List<CommonGoodsInfoBean> orderItem;

    public MemberItemBean getMember() {
        return member;
    }

    public List<CommonGoodsInfoBean> getOrderItem() {
        return orderItem;
    }
}

/*
 * Combines four parts under BaseResponse: an ExchangeItemBean in refund, a ServiceRegisterBean in
 * predict, the member, and the order's goods lines. Each getter returns its field unchanged.
 * Callers therefore get the same list object, not a copy, and see null for any part that was never
 * filled.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.ExchangeItemBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.ServiceRegisterBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ToChangeConfirmResponse extends BaseResponse {
    private ExchangeItemBean refund;
    private ServiceRegisterBean predict;
    private MemberItemBean member;
    private List<CommonGoodsInfoBean> orderItem;

    public ExchangeItemBean getRefund() {
        return refund;
    }

    public ServiceRegisterBean getPredict() {
        return predict;
    }

    public MemberItemBean getMember() {
        return member;
    }

    public List<CommonGoodsInfoBean> getOrderItem() {
        return orderItem;
    }
}

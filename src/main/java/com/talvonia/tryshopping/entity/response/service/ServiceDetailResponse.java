/*
 * Detail response for one service: the service item, the member, the ordered goods, and two
 * further records held in predict and confirm. No setter or constructor exists, so each field is
 * null unless filled by reflection.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.ServiceConfirmBean;
import com.talvonia.tryshopping.entity.model.ServiceItemBean;
import com.talvonia.tryshopping.entity.model.ServiceRegisterBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ServiceDetailResponse extends BaseResponse {
    private ServiceItemBean service;
    private MemberItemBean member;
    /**
     * Same member and orderItem types as ServiceRecordResponse, which carries just these two
     * fields.
     */
    private List<CommonGoodsInfoBean> orderItem;
    /**
     * Field names differ from their types: predict holds a ServiceRegisterBean and confirm a
     * ServiceConfirmBean.
     */
    private ServiceRegisterBean predict;
    private ServiceConfirmBean confirm;

    public ServiceItemBean getService() {
        return service;
    }

    public MemberItemBean getMember() {
        return member;
    }

    public List<CommonGoodsInfoBean> getOrderItem() {
        return orderItem;
    }

    public ServiceRegisterBean getPredict() {
        return predict;
    }

    public ServiceConfirmBean getConfirm() {
        return confirm;
    }
}

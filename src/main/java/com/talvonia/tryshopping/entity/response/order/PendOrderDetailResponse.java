/*
 * Full view of one pending order: the order header, its item lines, its operation list, the member
 * and the delivery data, each returned unchanged by its getter.
 */
package com.talvonia.tryshopping.entity.response.order;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.DeliveryBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OperationsBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class PendOrderDetailResponse extends BaseResponse {
    private OrderDetailBean order;
    /**
     * orderItem holds CommonGoodsInfoBean entries rather than a dedicated order-line type.
     */
    private List<CommonGoodsInfoBean> orderItem;
    /**
     * Every field is an object reference that nothing here initializes, so check each for null
     * before reading nested values.
     */
    private List<OperationsBean> operations;
    private MemberItemBean member;
    private DeliveryBean delivery;

    public OrderDetailBean getOrder() {
        return order;
    }

    public List<CommonGoodsInfoBean> getOrderItem() {
        return orderItem;
    }

    public List<OperationsBean> getOperations() {
        return operations;
    }

    public MemberItemBean getMember() {
        return member;
    }

    public DeliveryBean getDelivery() {
        return delivery;
    }
}

/*
 * Data for confirming a return: the member, the order header as OrderItemBean, its goods as
 * GoodsBean lines, and guide info, each with a getter and a setter. Setters store references as
 * given, so changing a passed list afterwards changes this response.
 */
package com.talvonia.tryshopping.entity.response.exchange;

import com.talvonia.tryshopping.entity.model.GuideInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/*确定退货信息
 */
public class ToExchangeResponse extends BaseResponse {

    private GuideInfoBean guideInfo;

    public MemberItemBean getMember() {
        return member;
    }

    public void setMember(MemberItemBean member) {
        this.member = member;
    }

    private MemberItemBean member;

    public OrderItemBean getOrder() {
        return order;
    }

    public void setOrder(OrderItemBean order) {
        this.order = order;
    }

    public List<GoodsBean> getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(List<GoodsBean> orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * order and orderItem are independent fields; nothing here checks that the lines belong to
     * that order.
     */
    private OrderItemBean order;
    private List<GoodsBean> orderItem;

    public GuideInfoBean getGuideInfo() {
        return guideInfo;
    }

    public void setGuideInfo(GuideInfoBean guideInfo) {
        this.guideInfo = guideInfo;
    }
}

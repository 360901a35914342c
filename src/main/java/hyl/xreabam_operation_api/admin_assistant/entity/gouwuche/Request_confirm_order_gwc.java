/*
 * Order confirmation request for the cart, naming the seller pid, chosen plan, coupons and
 * delivery choice.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

public class Request_confirm_order_gwc extends BaseRequest_TokenId_Talvonia {

    /**
     pid				产品id
     planId			方案或计划id
     couponIds		使用的优惠券id
     discountMoney	优惠金额
     */

    public String pid;
    public String planId;
    /**
     * Ids of the coupons applied; discountMoney carries their discount amount.
     */
    public List<String> couponIds;
    public double discountMoney;
    //
    public String deliveryType;   //0=(到店提取)1=(送货上门)
    public String deliveryDate;   //配送时间


}

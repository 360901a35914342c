package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 提交订单
 *
pid				买手PID或者是自己的商家PID
planId			方案ID
couponIds		优惠券ID
discountMoney	优惠券折算金额

realMoney 实际支付金额

deliveryType	配送方式
deliveryDate	配送时间
addressId		收货人详情ID
remark			订单备注
 */

public class Request_submit_order extends BaseRequest_TokenId_Talvonia {

    public String pid;

    public double discountMoney;//优惠劵的金额
    public String remark;

    /**
     * "payType":"0",//支付类型 0：记账支付  1：直接支付
     "deliveryType":"0",//配送类型 0：到店自取，1：送货上门
     "deliveryDate":"",//配送期望时间
     */

    public String addressId;
    /**
     * payType here is 0 for account payment and 1 for direct payment, unlike Order_Detail's 0 for
     * cash and 1 for online.
     */
    public String payType;

    public String deliveryType;
    public String deliveryDate;

    public String conCode; //收货人国家代码

    public String consignee; //收货人

    public String phone; //手机

    public String address; //收货地址


    public String planId;
    public List<String> couponIds;
    public double realMoney  ;    //	Y	实付款
    public String msgCode;      //验证码
    /**
     * payMsgCode is the code for time-limited offer payment, separate from msgCode.
     */
    public String payMsgCode;  //限时优惠的支付验证码
    public String lineId;

}

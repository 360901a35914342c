package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.PayInfoBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/*{
    "status":0,
    "errorMsg":"调用成功",
    "data":{
    "id":"1690503226724171777",//流水Id
    "orderNo":"",//对应订单的单号，可以调用orderDetail接口，传入单号，获取详情
    "orderType":"",//订单所属的模块：ACT-活动；SVC-服务;INTG-充值
    "payAmount":"",//金额
    "payType":"10",//支付方式
    "tradeNo":"",//微信交易号
    "status":"30",//状态：10-待支付；20-支付中 ；30-支付成功；40-支付超时；50-支付失败；60-已退款
    "createTime":"",//交易时间
    "remark":"",//备注
    "mcardPay":{
        "cardNo":"",//会员卡卡号
        "cardMoney":"",//会员卡余额
        "gradeName":"" //级别,
        "gradeTag":"" //级别标识,//G-普通会员;B-银牌会员;C-金牌会员
        "gradeImg":"" //级别图片地址(注册后可 免费申请)
    },
        "scardPay":{
            "processFee":10,//实享服务升级费
            "openId":"",
            "salesPath":"" //推广路径
    },
    "orderInfo":{
            "goodsName":"",//商品名称
            "goodsQty":10,//销售数量
            "goodsPrice":10,//销售单价
            "goodsUnit":"", //商品单位
            "address":"", //预约地址
            "bookTime":"", //预约时间
            "initSvcName":"", //初始服务名称
            "curSvcName":"",//当前服务
            "staffName":"", //所属员工
            "orderAmount":100  //订单金额.
    }
    }
}*/
public class SerialNumberDetailResponse extends BaseResponse {

    /**
     * Id of this payment record, not of the order; orderNo holds the order.
     */
    private String id;
    private String orderNo;//对应订单的单号
    private String orderType;//订单所属的模块：ACT-活动；SVC-服务;
    private double payAmount;//金额
    private String payType;//支付方式
    private String tradeNo;//微信交易号
    /**
     * A String code such as "30"; compare it with equals, not as a number.
     */
    private String status;//状态：10-待支付；20-支付中 ；30-支付成功；40-支付超时；50-支付失败；60-已退款
    private String createDate;//交易时间
    private String remark;//备注

    /**
     * mcardPay and scardPay are separate nested objects, and each stays null unless it is set.
     */
    private MCardPayBean mcardPay;//会员卡
    private SCardPayBean scardPay;//升级会员的一卡通

    /**
     * Goods, booking and staff details of the order. For the full order, pass orderNo to the order
     * detail call.
     */
    private PayInfoBean orderInfo;

    public MCardPayBean getMcardPay() {
        return mcardPay;
    }

    public SCardPayBean getScardPay() {
        return scardPay;
    }

    public PayInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }
}

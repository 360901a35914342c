package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单
 */

public class Response_confirm_order_gwc extends BaseResponse_Talvonia implements Serializable {

    public String pid;
    public String companyId;
    public String companyName;
    public int    totalQty ;//Y	整个购物车的总数量
    public double totalMoney ;//Y 整个购物车的总金额
    public double expressFee; //Y 快递费
    public double discountMoney; //Y 折扣金额
    public double creditTotal; //Y 上限积分余额
    /**
     * needPay is a String, unlike the other amounts, and it excludes expressFee.
     */
    public String needPay ; //还需要支付多少钱,不包括快递费。

    /**
     * The ySel totals cover only selected lines, and the total fields cover the whole cart.
     */
    public double ySelMoney ;//	Y	已选择的总金额

    public int  ySelQty ;//Y	已选择的总数量
    public double ySelRealMoney ;//	Y	已选择的总折算金额
    public double ySelPromotionMoney ;//	Y	已选择的总优惠金额

    public double totalRealMoney ;//	Y	整个订单的总共的折算金额
    public double totalPromotionMoney; // Y	整个订单的总共的优惠金额

    public double couponMoney ;  //Y	整个选中的优惠券总金额
    public int    nCouponQty ;       //Y	可用优惠券数量
    public int    yCouponQty;  //Y	店铺优惠券数量

    /**
     * sendRequest uses the same codes as the request's deliveryType: "0" for store pickup, "1" for
     * home delivery.
     */
    public String sendRequest; // 配送要求：默认0；  0=我将到店提货  1=配送上门

    public Bean_ConsigneeInfo consigneeInfo;

    public List<Bean_GWC_ListItem_shopCart> DataLine;

    public double payMoney;
    public List<Bean_Coupon> coupons;

    public List<Bean_Coupon> unCoupons;
    //

    public List<Bean_Plan> orderPlans;
    public Bean_Plan currentPlan;
    //
    public int ySelItemNum;
    public double usableTotal;
    public double shopCartMoney;
    public double usableTotalSubtract;
    public double creditTotalSubtract;
    //

    public List <Bean_deliveryDates> deliveryDates;

    public Bean_Member_Card_Pay_info mcardPay;//会员卡支付信息
}

package hyl.xreabam_operation_api.try_shopping.entity;

import java.util.List;

/**
 * 打印带价外卖单Object
 */
public class PrintMessageBean {
    /**
     * 收银员
     */
    public String cashier = "";
    /**
     * 销售时间
     */
    public String sale_time = "";
    /**
     * 订单列表
     */
    public List<PrintMessage_orders_Bean> lists;
    /**
     * 合计
     */
    public double total_price;
    /**
     * 会员(String name)
     */
    public String member = "";
    /**
     * 会员卡号(String code)
     */
    public String member_card = "";
    /**
     * 优惠券
     */
    public double coupon;
    /**
     * 会员优惠
     */
    public double member_discount;
    /**
     * 整单优惠
     */
    public double order_discount;
    /**
     * 零头优惠(舍去法)
     */
    public double not_count;
    /**
     * 应收
     */
    public double payment;
    /**
     * 门店名称
     */
    public  String  store_name="";
    /**
     * 收款方式
     */
    public String mode_of_payment="";
}

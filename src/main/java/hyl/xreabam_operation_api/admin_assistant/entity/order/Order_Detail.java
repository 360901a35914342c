package hyl.xreabam_operation_api.admin_assistant.entity.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情对象
 */

public class Order_Detail implements Serializable{


    public String orderId;
    public String orderNo;//订单号
    public String orderDate;//下单日期
    public double totalMoney;//订单总额
    public double realTotalMoney;//订单折算金额

    public double payMoney;//已付款金额

    public String remark;//备注

    /**
     * Status codes are Strings. payStatus "2" means partial payment, and orderStatus "-2" marks a
     * voided order.
     */
    public String payStatus;//支付状态（0未支付 1已支付 2部分支付）
    public String payStatusName;//支付状态描述
    public String orderStatus;//订单状态（-2：订单作废 0未配送 1配送中 2已配送）
    public String orderStatusName;//订单状态描述

    public String payType;//支付方式（0现金 1网上支付 ）

    public double expressFee;//运费

    public double advAmount;//预付款

    public double preferentialMoney;//优惠金额

    /**
     * itemQuantity counts distinct goods, and totalQuantity counts units.
     */
    public int  itemQuantity;//商品总种数
    public int totalQuantity;//商品总数量

    public String consignee;//收货人
    public String consiPhone;//收货人手机号码
    public String conAddress;//收货人详细地址

    public String orderPlan;//订单方案描述

    public String deliveryDate;//配送时间

    public List<OrderList_Item> orderItems;
}

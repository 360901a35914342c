/*
 * Request that adds the products of the order given by orderId back into the cart.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 再次购买：订单内的产品添加到购物车
 */
public class Request_ReBuy extends BaseRequest_TokenId_Talvonia {
    public String orderId;//订单Id
}

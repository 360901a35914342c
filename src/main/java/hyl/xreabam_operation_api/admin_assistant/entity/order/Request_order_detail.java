/*
 * Request for the full detail of one order, identified by orderId.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取订单详细
 */
public class Request_order_detail extends BaseRequest_TokenId_Talvonia {
    public String orderId;//订单Id
}

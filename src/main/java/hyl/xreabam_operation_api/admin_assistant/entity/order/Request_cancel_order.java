/*
 * Request to cancel the order named by orderId, with the user's reason carried in remark.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 取消订单
 */
public class Request_cancel_order extends BaseRequest_TokenId_Talvonia {
    public String orderId;//订单Id
    public String remark;//取消订单的理由
}

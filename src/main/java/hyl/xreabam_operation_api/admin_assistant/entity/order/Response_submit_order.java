/*
 * Order submission response that returns the new orderId, which the payment step then needs.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 订单提交
 */
public class Response_submit_order extends BaseResponse_Talvonia {
    public String orderId;//订单Id，支付时传入
}

/*
 * Response carrying one order's detail as an Order_Detail in DataLine.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取订单详细
 */
public class Response_order_detail extends BaseResponse_Talvonia {
    public Order_Detail DataLine;
}

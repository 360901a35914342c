/*
 * Paged response whose DataLine holds the orders on the current page, each an Order_Detail, the
 * same type the detail response uses.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 获取订单列表
 */
public class Response_order_list extends BaseResponse_Page_Talvonia {
    public List<Order_Detail> DataLine;
}

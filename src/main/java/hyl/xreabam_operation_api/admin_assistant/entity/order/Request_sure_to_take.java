/*
 * Request confirming receipt of goods for the order given by orderId, with a remark.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 确认收货
 */
public class Request_sure_to_take extends BaseRequest_TokenId_Talvonia {
    public String orderId;//订单Id
    public String remark;//确定理由
}

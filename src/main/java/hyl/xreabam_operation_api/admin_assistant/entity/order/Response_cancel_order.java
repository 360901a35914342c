package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 取消订单
 */
public class Response_cancel_order extends BaseResponse_Talvonia {
}

package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 确认收货
 */
public class Response_sure_to_take extends BaseResponse_Talvonia {
}

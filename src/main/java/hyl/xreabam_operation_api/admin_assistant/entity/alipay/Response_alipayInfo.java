package hyl.xreabam_operation_api.admin_assistant.entity.alipay;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 支付宝支付信息
 */
public class Response_alipayInfo extends BaseResponse_Talvonia {
}

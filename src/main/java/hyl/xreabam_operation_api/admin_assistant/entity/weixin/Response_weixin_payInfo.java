package hyl.xreabam_operation_api.admin_assistant.entity.weixin;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 微信支付信息
 */
public class Response_weixin_payInfo extends BaseResponse_Talvonia {
}

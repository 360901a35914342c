package hyl.xreabam_operation_api.admin_assistant.entity.payment;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 检查支付结果
 */
public class Response_WeiXinAlipay_PayState extends BaseResponse_Talvonia {
}

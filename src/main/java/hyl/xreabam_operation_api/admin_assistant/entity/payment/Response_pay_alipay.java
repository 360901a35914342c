/*
 * Alipay payment response with the same shape as Response_pay; its tradeNo goes on to the
 * payment-state check.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.payment;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 在线支付（支付宝）
 */
public class Response_pay_alipay extends BaseResponse_Talvonia {
    public String tradeNo;//交易号，检查支付结果时传入
}

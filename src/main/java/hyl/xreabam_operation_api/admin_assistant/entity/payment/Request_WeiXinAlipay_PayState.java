/*
 * Request asking whether a payment has completed, keyed by the tradeNo that a payment response
 * returned.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.payment;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 检查支付结果
 */
public class Request_WeiXinAlipay_PayState extends BaseRequest_TokenId_Talvonia {
    public String tradeNo;//交易号
}

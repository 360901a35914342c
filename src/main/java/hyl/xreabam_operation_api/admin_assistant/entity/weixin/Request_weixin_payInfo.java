/*
 * Request for WeChat payment information, giving the payment type and the total amount as a
 * double.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.weixin;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 微信支付信息
 */
public class Request_weixin_payInfo extends BaseRequest_TokenId_Talvonia {
    public String payType;//支付类型
    public double totalAamount;//总金额
}

/*
 * Request that adds a payment type and a total amount to the token base request.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.alipay;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 支付宝支付信息
 */
public class Request_alipayInfo extends BaseRequest_TokenId_Talvonia {
    public String payType;//支付类型
    public double totalAamount;//总金额
}

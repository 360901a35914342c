/*
 * Request body for paying an order: the pay type, order id, order type and amount are added to the
 * fields inherited from the shared token base request.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.payment;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

public class Request_pay extends BaseRequest_TokenId_Talvonia
{
    public String payType;
    public String orderId;
    public String orderType;
    public double payAmount;
}

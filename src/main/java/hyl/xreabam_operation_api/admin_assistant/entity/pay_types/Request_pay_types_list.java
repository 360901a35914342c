package hyl.xreabam_operation_api.admin_assistant.entity.pay_types;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 支付方式列表
 */
public class Request_pay_types_list extends BaseRequest_TokenId_Talvonia {
}

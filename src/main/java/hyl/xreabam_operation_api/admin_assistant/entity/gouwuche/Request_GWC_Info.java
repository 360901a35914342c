package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取购物车信息
 */
public class Request_GWC_Info extends BaseRequest_TokenId_Talvonia {
}

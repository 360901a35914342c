package hyl.xreabam_operation_api.admin_assistant.entity.mine;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取用户信息
 */
public class Request_user_info extends BaseRequest_TokenId_Talvonia {
}

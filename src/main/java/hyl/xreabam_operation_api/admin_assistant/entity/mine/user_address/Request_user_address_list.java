package hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取地址列表
 */

public class Request_user_address_list extends BaseRequest_TokenId_Talvonia{ }

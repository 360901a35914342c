package hyl.xreabam_operation_api.admin_assistant.entity.mine;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取用户资产信息
 */
public class Response_account_info extends BaseResponse_Talvonia {
}

/*
 * Response wrapping the current user's profile as a single UserInfo_Bean in DataLine.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.mine;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取用户信息
 */
public class Response_user_info extends BaseResponse_Talvonia {
    public UserInfo_Bean DataLine;
}

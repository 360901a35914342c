package hyl.xreabam_operation_api.base.entity.edit_user_info;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 修改个人信息
 */
public class Response_edit_user_info extends BaseResponse_Talvonia
{
}

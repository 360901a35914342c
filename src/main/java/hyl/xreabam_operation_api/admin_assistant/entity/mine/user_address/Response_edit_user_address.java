package hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 编辑用户地址
 */
public class Response_edit_user_address extends BaseResponse_Talvonia {
}

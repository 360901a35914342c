package hyl.xreabam_operation_api.base.entity.reset_password;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 个人中心，修改密码
 */
public class Response_update_pwd extends BaseResponse_Talvonia {
}

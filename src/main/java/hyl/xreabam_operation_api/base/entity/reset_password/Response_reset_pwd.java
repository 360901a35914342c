package hyl.xreabam_operation_api.base.entity.reset_password;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 重置密码
 */
public class Response_reset_pwd extends BaseResponse_Talvonia {
}

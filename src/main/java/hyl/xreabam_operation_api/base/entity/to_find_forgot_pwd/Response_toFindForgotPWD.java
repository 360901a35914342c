package hyl.xreabam_operation_api.base.entity.to_find_forgot_pwd;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 验证手机号码-》找回密码
 */
public class Response_toFindForgotPWD extends BaseResponse_Talvonia {
}

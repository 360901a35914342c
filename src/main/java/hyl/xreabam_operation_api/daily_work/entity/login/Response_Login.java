/*
 * Login response whose DataLine is the shared Bean_Login from the base entity login package.
 */
package hyl.xreabam_operation_api.daily_work.entity.login;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.base.entity.login.Bean_Login;

/**
 * 登录
 */
public class Response_Login extends BaseResponse_Talvonia {
    public Bean_Login DataLine;
}

package hyl.xreabam_operation_api.picker.entity.login;

import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 登录
 */
public class Request_Login extends XRequest {
    //用户名 用户编码
    public String userCode;
    //密码
    public String password;
}

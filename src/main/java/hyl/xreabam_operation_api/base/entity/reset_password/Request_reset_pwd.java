/*
 * Request payload with public fields for a user name, a verification code, and a new password
 * entered twice.
 */
package hyl.xreabam_operation_api.base.entity.reset_password;

import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 重置密码请求
 */
public class Request_reset_pwd extends XRequest {

    public String ucode;///用户名

    public String vcode;///验证码

    public String passwd;///要重置的新密码

    public String rpasswd;///再次输入的密码

}

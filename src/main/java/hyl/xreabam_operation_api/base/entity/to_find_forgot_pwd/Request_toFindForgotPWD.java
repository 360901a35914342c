/*
 * Request payload that carries a user name and a mobile number as public fields.
 */
package hyl.xreabam_operation_api.base.entity.to_find_forgot_pwd;

import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 根据手机号获取验证码请求
 */
public class Request_toFindForgotPWD extends XRequest {

    public String ucode;///用户名

    public String mcode;///手机号码

}

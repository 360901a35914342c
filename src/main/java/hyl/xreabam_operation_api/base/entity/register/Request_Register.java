package hyl.xreabam_operation_api.base.entity.register;

import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 用户注册
 */
public class Request_Register extends XRequest
{
    /**
     * 手机号
     * 长度[0,11]
     * 格式检查：^[0-9]*$
     * [空验证]
     */
    public String mobile;
    /**
     * 登录密码
     * 长度[1,20]
     * 格式检查：[\s]{0,10}[0-9a-zA-Z@#$%\^&*\-_=+.]{6,20}[\s]{0,10}
     * [空验证]
     */
    public String loginWord;
    /**
     * 短信验证码
     * 长度[0,8]
     * 格式检查：^[0-9]*$
     * [空验证]
     */
    public String msgCode;
}

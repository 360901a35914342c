package hyl.xreabam_operation_api.base.entity.get_sms_code;

import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 获取短信验证码
 */
public class Request_Get_SMS_Code extends XRequest
{
    /**
     * 手机号码
     * 长度[0,11]
     * 格式检查:^[0-9]*$
     */
    public String mobile;

    /**
     * 短信发送方式
     * 10:注册
     * 20:申请验证码
     * 30:短信登录
     * 40:账号密码登录
     * 60:修改密码
     */
    public String msgType;
}

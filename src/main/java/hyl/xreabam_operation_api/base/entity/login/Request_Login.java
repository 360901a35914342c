package hyl.xreabam_operation_api.base.entity.login;

import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;
import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 用户登录
 */
@XAnnotationOperation(url = "/app/Common/Login")
public class Request_Login extends XRequest
{

    /**
     * 登录类型（0：密码登录；1：短信验证码登录）
     */
    public String loginType;
    /**
     * 短信验证码/登录密码
     */
    public String loginWord;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * APP版本
     */
    public String appVersion;

    /**
     * 极光推送注册ID
     */
    public String jpushRegId;
}

/*
 * Request to send an SMS verification code to a mobile number; its annotation ties the class to
 * the path /app/Common/SendMsg.
 */
package hyl.xreabam_operation_api.boss.entity;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 发送短信验证码
 */
@XAnnotationOperation(url = "/app/Common/SendMsg")
public class Request_sendSMS extends BaseRequest_TokenId_Talvonia {
    public String mobile;//手机号码
    public String msgType;//短信类型
}

package hyl.xreabam_operation_api.boss.entity;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 发送短信验证码
 */
public class Response_sendSMS extends BaseResponse_Talvonia {
}

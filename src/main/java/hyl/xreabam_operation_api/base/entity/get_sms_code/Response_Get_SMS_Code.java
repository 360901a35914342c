package hyl.xreabam_operation_api.base.entity.get_sms_code;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取短信验证码
 */
public class Response_Get_SMS_Code extends BaseResponse_Talvonia
{
}

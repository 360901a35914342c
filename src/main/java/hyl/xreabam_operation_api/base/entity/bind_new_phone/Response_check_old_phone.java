package hyl.xreabam_operation_api.base.entity.bind_new_phone;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 检验老手机校验码
 */
public class Response_check_old_phone extends BaseResponse_Talvonia
{
    /**
     * null:验证码错误,{匹配码}
     */
    public String vcode;
}

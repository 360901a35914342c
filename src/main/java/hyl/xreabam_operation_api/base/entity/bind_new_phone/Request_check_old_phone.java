package hyl.xreabam_operation_api.base.entity.bind_new_phone;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 检验老手机校验码
 */
public class Request_check_old_phone extends BaseRequest_TokenId_Talvonia
{
    /**
     * 用户编号
     */
    public String ucode;
    /**
     * 验证码
     */
    public String mcode;
}

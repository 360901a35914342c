package hyl.xreabam_operation_api.base.entity.bind_new_phone;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 绑定新手机号
 */
public class Request_bind_new_phone extends BaseRequest_TokenId_Talvonia
{
    /**
     * 用户编号
     */
    public String ucode;
    /**
     * 手机号
     */
    public String mcode;
    /**
     * 验证码
     */
    public String vcode;
}

package hyl.xreabam_operation_api.base.entity.get_login_user_qr_code;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取登录用户二维码
 */
public class Response_Get_LoginUser_QRCode extends BaseResponse_Talvonia
{
    /**
     * 二维码
     */
    public String qrcodeUrl;

    /**
     * logo图片路径
     */
    public String logoUrl;

    /**
     * 唯一序列号
     */
    public String sn;

}

package hyl.xreabam_operation_api.base.entity.get_upyun_for_upload;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取未登录又拍云上传参数
 */
public class Response_Get_UpYun_Parameter extends BaseResponse_Talvonia
{
    /**
     * 服务器地址
     */
    public String action;
    /**
     * 又拍云上传参数集合
     */
    public String policy;
    /**
     * 又拍云上传参数集合
     */
    public String signature;
    /**
     * 又拍云空间地址
     */
    public String imageZone;
}

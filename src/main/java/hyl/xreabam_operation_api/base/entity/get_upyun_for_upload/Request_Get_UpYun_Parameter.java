package hyl.xreabam_operation_api.base.entity.get_upyun_for_upload;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取未登录又拍云上传参数
 */
public class Request_Get_UpYun_Parameter extends BaseRequest_TokenId_Talvonia
{
    /**
     * 文件类型
     * 1:图片
     * 2:文档
     * 3:音频
     * 4:视频
     * 5:压缩包
     * 6:其它
     */
    public String uploadType;


}

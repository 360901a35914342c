package hyl.xreabam_operation_api.base.entity.edit_user_info;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 修改个人信息
 */
public class Request_edit_user_info extends BaseRequest_TokenId_Talvonia
{
    /**
     * 用户名
     * [空:不修改;其他:修改]
     * 长度[1,20]
     */
    public String userName;

    /**
     * 性别
     * 0:男
     * 1:女
     */
    public String sex;

    /**
     * 头像图片路径
     */
    public String headImage;
}

/*
 * Password change request from the personal centre, sending the old password and the new one
 * entered twice.
 */
package hyl.xreabam_operation_api.base.entity.reset_password;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 个人中心，修改密码
 */
public class Request_update_pwd extends BaseRequest_TokenId_Talvonia {
    public String loginWord;//原密码
    public String newPassword;//新密码
    public String rNewPassword;//再次输入的新密码
}

/*
 * Verification request binding the user to one store and one role, along with the user's name and
 * sex.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 认证：绑定门店与角色
 */
public class Request_RenZhen extends BaseRequest_TokenId_Talvonia {
    public String scId;//门店ID
    /**
     * Taken from a Bean_RenZhen_role.
     */
    public String userType;//角色
    public String userTypeName;//角色名称
    public String userName;//姓名
    public String sex;//性别
}

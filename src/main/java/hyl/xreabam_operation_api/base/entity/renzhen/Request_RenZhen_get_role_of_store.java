/*
 * Request for the roles available at one store, chosen by its scId.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 认证：门店的角色列表
 */
public class Request_RenZhen_get_role_of_store extends BaseRequest_TokenId_Talvonia {
    public String scId;//门店ID
}

/*
 * Request marking one saved address, named by addressId, as the user's default address.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 设置默认地址
 */
public class Request_set_default_user_address extends BaseRequest_TokenId_Talvonia {
    public String addressId;
}

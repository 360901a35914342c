/*
 * Request listing the stores tied to the given phone number, so that one can be chosen for
 * binding.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 认证：手机号对应的门店列表
 */
public class Request_RenZhen_get_store_list extends BaseRequest_TokenId_Talvonia {
    public String phone;
}

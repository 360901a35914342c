/*
 * Response listing a store's selectable roles as Bean_RenZhen_role items, the roles a verification
 * request picks from.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 认证：门店的角色列表
 */
public class Response_RenZhen_get_role_of_store extends BaseResponse_Talvonia {
    public List<Bean_RenZhen_role> DataLine;
}

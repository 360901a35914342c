/*
 * Response listing the roles to choose from when adding a store employee, one Bean_dianwu_role
 * each.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 门店新增员工-->>获取角色列表
 */
public class Response_dianwu_rolesList extends BaseResponse_Talvonia {
    public List<Bean_dianwu_role> DataLine;
}

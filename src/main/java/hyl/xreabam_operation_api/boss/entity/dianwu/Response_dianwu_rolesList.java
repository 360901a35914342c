package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 门店新增员工-->>获取角色列表
 */
public class Response_dianwu_rolesList extends BaseResponse_Talvonia {
}

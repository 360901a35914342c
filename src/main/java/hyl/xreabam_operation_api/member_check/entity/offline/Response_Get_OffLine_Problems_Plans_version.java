package hyl.xreabam_operation_api.member_check.entity.offline;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 离线问题和方案的数据版本
 */
public class Response_Get_OffLine_Problems_Plans_version extends BaseResponse_Talvonia {
}

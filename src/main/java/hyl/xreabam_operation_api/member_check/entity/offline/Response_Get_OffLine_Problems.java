package hyl.xreabam_operation_api.member_check.entity.offline;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 离线问题（全部）
 */
public class Response_Get_OffLine_Problems extends BaseResponse_Talvonia {
}

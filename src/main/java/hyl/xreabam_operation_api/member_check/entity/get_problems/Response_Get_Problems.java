package hyl.xreabam_operation_api.member_check.entity.get_problems;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 问题列表
 */
public class Response_Get_Problems extends BaseResponse_Talvonia {
}

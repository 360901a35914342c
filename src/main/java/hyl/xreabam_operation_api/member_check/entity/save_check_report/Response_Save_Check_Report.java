package hyl.xreabam_operation_api.member_check.entity.save_check_report;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 保存检测报告
 */
public class Response_Save_Check_Report extends BaseResponse_Talvonia {
}

package hyl.xreabam_operation_api.member_check.entity.preview_report;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 预览检测报告
 */
public class Response_Preview_Report extends BaseResponse_Talvonia {
}

/*
 * Preview of an unsaved report, carrying question and projectDetail as plain fields directly on
 * the response.
 */
package hyl.xreabam_operation_api.member_check.entity.preview_report;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 预览检测报告：保存前的检测报告，内容同检测记录详情
 */
public class Response_Preview_Report extends BaseResponse_Talvonia {
    public String question;
    public String projectDetail;//html
}

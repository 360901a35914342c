/*
 * Asks for a report preview from a type and the chosen questions, which are sent as a list of
 * Strings.
 */
package hyl.xreabam_operation_api.member_check.entity.preview_report;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 预览检测报告
 */
public class Request_Preview_Report extends BaseRequest_TokenId_Talvonia {
    public String type;
    public List<String> questionList;
}

/*
 * Requests a page from the showWorkReport route for one reportType, along with whatever
 * PageRequest itself carries.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 团队任务报表
 */
@ApiCode("/work/showWorkReport")
public class TeamWorkReportRequest extends PageRequest {

    private String reportType;//报表类型

    public TeamWorkReportRequest(String reportType) {
        this.reportType = reportType;
    }
}

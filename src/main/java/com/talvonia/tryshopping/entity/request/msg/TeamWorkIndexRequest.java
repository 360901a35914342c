/*
 * Pages through the findWorkList route filtered by workType, workName and status; it shares that
 * route with MemberFollowIndexRequest but filters by name and status instead of a date.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 团队任务
 */
@ApiCode("work/findWorkList")
public class TeamWorkIndexRequest extends PageRequest {

    private String workType;//事务类型
    private String workName;//事务名称
    private String status;//任务状态


    public TeamWorkIndexRequest(String workType, String workName, String status) {
        this.workType = workType;
        this.workName = workName;
        this.status = status;
    }




}

/*
 * Lists work items from findWorkList by workType and searchDate; TeamWorkIndexRequest uses the
 * same route but extends PageRequest, while this one extends BaseRequest.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 客户跟进事务
 */
@ApiCode("work/findWorkList")
public class MemberFollowIndexRequest extends BaseRequest {

    private String workType;//事务类型
    private String searchDate;//查询日期


    public MemberFollowIndexRequest(String workType, String searchDate) {
        this.workType = workType;
        this.searchDate = searchDate;
    }


}

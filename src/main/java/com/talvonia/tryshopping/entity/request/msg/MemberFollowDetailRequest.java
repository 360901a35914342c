/*
 * Requests the detail of one work item from the getWorkInfoDetail route, keyed by workId together
 * with dayType and remindId, which the single constructor stores unchanged.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 客户跟进事务详情
 */
@ApiCode("work/getWorkInfoDetail")
public class MemberFollowDetailRequest extends BaseRequest {


    private String workId;    //任务id
    private String dayType;
    private String remindId;//提醒id


    public MemberFollowDetailRequest(String workId, String dayType, String remindId) {
        this.workId = workId;
        this.dayType = dayType;
        this.remindId = remindId;
    }


}

/*
 * Requests one team task's detail by workId and remindId; it mirrors MemberFollowDetailRequest but
 * sends no dayType.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 团队任务详情
 */
@ApiCode("/work/getWorkInfoDetail")
public class TeamWorkDetailRequest extends BaseRequest {


    private String workId;    //任务id

    private String remindId;    //提醒id

    public TeamWorkDetailRequest(String workId, String remindId) {
        this.workId = workId;
        this.remindId = remindId;
    }
}

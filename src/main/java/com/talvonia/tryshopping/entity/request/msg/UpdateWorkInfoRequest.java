/*
 * Sends the edited fields of an existing work item, identified by workId, to updateWorkInfo;
 * unlike BuildNewTaskRequest it has no workType field.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("work/updateWorkInfo")
public class UpdateWorkInfoRequest extends BaseRequest {

    private String workName;//任务名称
    private String memberName; //客户或联系人名字
    private String startTime;
    private String memberId;
    private String workDesc;//事务描述

    private String workId;//任务id


    /**
     * Arguments come in a different order from the field declarations, with workId last, so
     * callers must follow this signature rather than the field list.
     */
    public UpdateWorkInfoRequest(String workName, String startTime, String memberId, String workDesc, String workId) {
        this.workName = workName;
        this.startTime = startTime;
        this.memberId = memberId;
        this.workDesc = workDesc;
        this.workId = workId;
    }


}

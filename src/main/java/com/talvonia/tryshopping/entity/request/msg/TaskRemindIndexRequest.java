/*
 * Asks getWorkRemindList for the reminder times of one work item, the same workId that
 * SaveWorkRemindTimeRequest uses when storing them.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 任务提醒时间列表
 */
@ApiCode("/work/getWorkRemindList")
public class TaskRemindIndexRequest extends BaseRequest {


    private String workId;//事务id

    public TaskRemindIndexRequest(String workId) {
        this.workId = workId;
    }
}

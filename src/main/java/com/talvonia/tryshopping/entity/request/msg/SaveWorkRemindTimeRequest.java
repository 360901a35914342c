/*
 * Saves reminder times for one work item: workId picks the item and workReminds holds its
 * TaskRemindIndexBean entries, both set once by the constructor.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.model.msg.TaskRemindIndexBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/***
 * 保存任务提醒时间
 */
@ApiCode("/work/saveWorkRemind")
public class SaveWorkRemindTimeRequest extends BaseRequest {

    private String workId;

    private List<TaskRemindIndexBean> workReminds;


    public SaveWorkRemindTimeRequest(String workId, List<TaskRemindIndexBean> workReminds) {
        this.workId = workId;
        this.workReminds = workReminds;
    }



}

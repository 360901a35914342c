/*
 * Holds the id of a newly created work task on top of BaseResponse; workId is public, so callers
 * may bypass its accessors.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class BuildNewTaskResponse extends BaseResponse {
    public String workId;//工作任务ID

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkId() {
        return workId;
    }
}

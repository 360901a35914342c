/*
 * Describes one executor of a team work item: head image, name, exec type, remark, status and
 * finish time, all strings with getters only.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class TeamWorkDetailStaffBean implements Serializable {
    private String headImage;
    private String execName;
    private String execType;
    private String remark;
    private String status;
    /**
     * Held as text and null on a new instance.
     */
    private String finishTime;

    public String getHeadImage() {
        return headImage;
    }

    public String getExecName() {
        return execName;
    }

    public String getExecType() {
        return execType;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getFinishTime() {
        return finishTime;
    }
}

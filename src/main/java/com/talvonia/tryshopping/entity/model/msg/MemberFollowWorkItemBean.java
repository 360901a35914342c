/*
 * Has the same fields as the reminder item minus remindTime and remindId: one work entry with read
 * and system markers, name, start time, id and day type.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class MemberFollowWorkItemBean implements Serializable {
    /**
     * Marker fields are strings, so tests use string equality, not boolean checks.
     */
    private String readStatus;
    private String isSystem;
    private String workName;
    private String startTime;
    private String workId;
    private String dayType;

    public String getReadStatus() {
        return readStatus;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public String getWorkName() {
        return workName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWorkId() {
        return workId;
    }

    public String getDayType() {
        return dayType;
    }
}

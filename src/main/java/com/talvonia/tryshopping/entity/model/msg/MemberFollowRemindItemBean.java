/*
 * Describes one reminder tied to a work item: read and system markers, work name and id, start and
 * remind times, a day type and the reminder's own id.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class MemberFollowRemindItemBean implements Serializable {
    private String readStatus;
    private String isSystem;
    private String workName;
    private String startTime;
    private String remindTime;
    private String workId;
    private String dayType;
    /**
     * Identifies the reminder itself, apart from workId, which identifies the work item.
     */
    private String remindId;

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

    public String getRemindTime() {
        return remindTime;
    }

    public String getWorkId() {
        return workId;
    }

    public String getDayType() {
        return dayType;
    }

    public String getRemindId() {
        return remindId;
    }
}

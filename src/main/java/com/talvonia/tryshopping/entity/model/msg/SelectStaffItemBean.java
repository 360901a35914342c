/*
 * Describes one selectable staff member: head image, name, user type name, remark and staff id,
 * all strings with getters only.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class SelectStaffItemBean implements Serializable {
    private String headImage;
    private String staffName;
    private String userTypeName;
    private String remark;
    /**
     * The only identifier here; the other fields are display text.
     */
    private String staffId;

    public String getHeadImage() {
        return headImage;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStaffId() {
        return staffId;
    }
}

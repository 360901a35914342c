/*
 * Carries one verification-application status as a display name and a value, both strings, like
 * the sample pair below; the accessors only read and write them.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;

/**
 * 核销申请状态
 */
public class VerifyApplyStatusBean implements Serializable {

    /**
     * StatusName : 待确认
     * StatusVal : 1
     */

    private String statusName;
    private String statusVal;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusVal() {
        return statusVal;
    }

    public void setStatusVal(String statusVal) {
        this.statusVal = statusVal;
    }

}

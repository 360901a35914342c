/*
 * Holds one activity entry for the verification index: status, id, name, copy text, and start and
 * end times, all kept as strings. Dates stay in the text form shown in the sample rather than
 * being parsed, so comparing or reformatting them is left to callers. The accessors only read and
 * write fields.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;

public class VerifyIndexBean implements Serializable {

    /**
     * ActStatus : 2
     * EndDate : 2016-06-30 00:00
     * ActId : 11
     * ActCopy : null
     * ActName : 计划一
     * StartDate : 2016-05-01 00:00
     */
       private String actStatus;
       private String endDate;
       private String actId;
       /**
        * The sample shows actCopy as null, so readers must handle a missing value.
        */
       private String actCopy;
       private String actName;
       private String startDate;

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActCopy() {
        return actCopy;
    }

    public void setActCopy(String actCopy) {
        this.actCopy = actCopy;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}

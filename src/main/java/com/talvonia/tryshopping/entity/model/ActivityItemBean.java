/*
 * Holds an image URL, a name, a join time, an id and begin and end dates, all as raw strings. It
 * has only getters, so its fields get values only by reflective filling such as JSON parsing or
 * deserialization.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class ActivityItemBean implements Serializable {
    private String imageUrlFull;
    private String actName;
    private String joinTime;
    private String actID;
    private String beginDate;
    private String endDate;

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getActName() {
        return actName;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getActID() {
        return actID;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }
}

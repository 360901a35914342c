/*
 * Mutable reminder setting: an isRemind string, a reminder time as text and an int id, each with
 * getter and setter.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class TaskRemindIndexBean implements Serializable {
    private String isRemind;
    private String remindTime;
    /**
     * An int, unlike the string ids elsewhere; a new instance holds 0 until setId is called.
     */
    private int id;

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Holds one message's title, content, id, read status and receive time. readStatus is the only
 * field a caller can change after loading.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class MessageBean implements Serializable {
    private String readStatus;
    private String mtitle;
    private String mcontent;
    private String mid;
    private Date receiveTime;

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getMcontent() {
        return mcontent;
    }

    public String getMid() {
        return mid;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this bean's receive time.
     */
    public Date getReceiveTime() {
        return receiveTime;
    }
}

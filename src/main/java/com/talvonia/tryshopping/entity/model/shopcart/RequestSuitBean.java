/*
 * Carries the itemId, specId and pid sent when a suit entry is submitted. It only stores the three
 * Strings, each of which is null until its setter runs.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

//提交-套装
public class RequestSuitBean implements Serializable {
    private String itemId;
    private String specId;
    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecId() {
        return specId;
    }
}

/*
 * Groups the work items created on one date: createDate labels the group and workList holds its
 * WorkListItemBean entries.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;
import java.util.List;

public class TeamWorkIndexItemBean implements Serializable {
    private String createDate;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to it show up in
     * this bean.
     */
    private List<WorkListItemBean> workList;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<WorkListItemBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListItemBean> workList) {
        this.workList = workList;
    }
}

/*
 * Carries the option sets used to filter gift records: status and work lists at the top level, and
 * member and staff lists nested in a DataLineBean. Each accessor stores or returns the caller's
 * reference as is, so a list changed after setStatusList, or after it is read through getWorkList,
 * also changes what this object holds. Every field stays null until it is set.
 */
package com.talvonia.tryshopping.entity.response.giftmanage;

import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterMemberBean;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterStaffBean;
import com.talvonia.tryshopping.entity.model.msg.StatusListFilteBean;
import com.talvonia.tryshopping.entity.model.msg.WorkListFilterBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class GiftRecordFilterResponse extends BaseResponse {

    /**
     * Capitalized name, so setDataLine's parameter of the same name shadows it and the this.
     * prefix is needed for the assignment.
     */
    private DataLineBean DataLine;
    private List<StatusListFilteBean> statusList;
    private List<WorkListFilterBean> workList;

    public List<StatusListFilteBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusListFilteBean> statusList) {
        this.statusList = statusList;
    }

    public List<WorkListFilterBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListFilterBean> workList) {
        this.workList = workList;
    }

    public DataLineBean getDataLine() {
        return DataLine;
    }

    public void setDataLine(DataLineBean DataLine) {
        this.DataLine = DataLine;
    }

    /**
     * Static nested holder, so it can be created without an outer instance; its two lists are
     * independent of each other and may differ in length or be null.
     */
    public static class DataLineBean {

        private List<GiftFilterMemberBean> memberItems;
        private List<GiftFilterStaffBean> staffItems;

        public List<GiftFilterMemberBean> getMemberItems() {
            return memberItems;
        }

        public void setMemberItems(List<GiftFilterMemberBean> memberItems) {
            this.memberItems = memberItems;
        }

        public List<GiftFilterStaffBean> getStaffItems() {
            return staffItems;
        }

        public void setStaffItems(List<GiftFilterStaffBean> staffItems) {
            this.staffItems = staffItems;
        }


    }
}

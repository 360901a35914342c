/*
 * Holds a PendOrderSubmitBean under requestData, a MakeMember under send, a MemberItemBean and a
 * list of StaffsBean, all read through plain getters.
 */
package com.talvonia.tryshopping.entity.response.order;

import com.talvonia.tryshopping.entity.model.MakeMember;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.order.PendOrderSubmitBean;
import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class PendOrderSubmitResponse extends BaseResponse {
    private PendOrderSubmitBean requestData;
    /**
     * send holds a MakeMember object, and getSend returns that same object.
     */
    private MakeMember send;
    private MemberItemBean member;
    /**
     * The staff list is returned by reference and may be null; nothing here guards either case.
     */
    private List<StaffsBean> staffs;

    public PendOrderSubmitBean getRequestData() {
        return requestData;
    }

    public MakeMember getSend() {
        return send;
    }

    public MemberItemBean getMember() {
        return member;
    }

    public List<StaffsBean> getStaffs() {
        return staffs;
    }
}

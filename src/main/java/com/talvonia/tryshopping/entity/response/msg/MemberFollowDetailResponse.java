/*
 * Combines one member's MemberItemBean with a work item's start time, name, category code and
 * description, plus a list of MemberFollowGoodsItemBean rows.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.msg.MemberFollowGoodsItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MemberFollowDetailResponse extends BaseResponse {
    private MemberItemBean memberInfo;
    /**
     * startTime is stored as text; any date parsing or comparison is left to the caller.
     */
    private String startTime;
    private String workName;
    private String categoryCode;
    private String workDesc;
    /**
     * Unlike the other fields, the row list sits under DataLine; it may be null when nothing was
     * stored.
     */
    private List<MemberFollowGoodsItemBean> DataLine;

    public MemberItemBean getMemberInfo() {
        return memberInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWorkName() {
        return workName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public List<MemberFollowGoodsItemBean> getDataLine() {
        return DataLine;
    }
}

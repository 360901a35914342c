/*
 * Describes one team work item: a button flag, finish status, name, description, three time
 * strings, creator details, two counts and a list of TeamWorkDetailStaffBean rows.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.TeamWorkDetailStaffBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class TeamWorkDetailResponse extends BaseResponse {
    /**
     * Primitive boolean, so it reads false whenever no value was assigned; its getter is
     * isHasButton rather than getHasButton.
     */
    private boolean hasButton;
    private String finishStatus;
    private String workName;
    private String workDesc;
    /**
     * remindTime, startTime and endTime are all strings, so their order is neither parsed nor
     * checked here.
     */
    private String remindTime;
    private String creatorHeadImage;
    private String createName;
    private String startTime;
    private String endTime;
    /**
     * The two counts are independent ints defaulting to 0; nothing in this class ties
     * finishWorkNum to sendWorkNum.
     */
    private int sendWorkNum;
    private int finishWorkNum;
    private List<TeamWorkDetailStaffBean> DataLine;

    public boolean isHasButton() {
        return hasButton;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getCreatorHeadImage() {
        return creatorHeadImage;
    }

    public String getCreateName() {
        return createName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSendWorkNum() {
        return sendWorkNum;
    }

    public int getFinishWorkNum() {
        return finishWorkNum;
    }

    public List<TeamWorkDetailStaffBean> getDataLine() {
        return DataLine;
    }
}

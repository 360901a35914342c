/*
 * Holds one page of verification activities as a list of VerifyIndexBean, with paging data from
 * PageResponse.
 */
package com.talvonia.tryshopping.entity.response.verification;

import com.talvonia.tryshopping.entity.model.verification.VerifyIndexBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class VerifyIndexResponse extends PageResponse {
    /**
     * Public, so it can be read or replaced directly as well as through the accessors.
     */
    public List<VerifyIndexBean> activityInfo;

    public List<VerifyIndexBean> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<VerifyIndexBean> activityInfo) {
        this.activityInfo = activityInfo;
    }

}

/*
 * Wraps a list of GuideListBean entries that can be both read and replaced through its accessor
 * pair.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.place.GuideListBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/**
 * 全城导购
 */

public class GuideListResponse extends BaseResponse {
    private List<GuideListBean> DataLine;

    public List<GuideListBean> getDataLine() {
        return DataLine;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setDataLine(List<GuideListBean> dataLine) {
        DataLine = dataLine;
    }
}

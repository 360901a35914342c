/*
 * Holds ManageTypeBean entries over BaseResponse; since nothing initializes the list, callers
 * should expect null when nothing was stored.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ManageTypeResponse extends BaseResponse {
    private List<ManageTypeBean> DataLine;

    public List<ManageTypeBean> getDataLine() {
        return DataLine;
    }
}

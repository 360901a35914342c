/*
 * Adds one list of ManageAdvertBean entries to BaseResponse; the getter returns the held list
 * itself, which may be null.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.ManageAdvertBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ManageAdvertResponse extends BaseResponse {
    private List<ManageAdvertBean> DataLine;

    public List<ManageAdvertBean> getDataLine() {
        return DataLine;
    }
}

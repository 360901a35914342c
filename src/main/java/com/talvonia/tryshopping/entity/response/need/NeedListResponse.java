/*
 * Holds one page of NeedBean entries on top of PageResponse; the list can only be read here and
 * stays null until the field is written directly.
 */
package com.talvonia.tryshopping.entity.response.need;

import com.talvonia.tryshopping.entity.model.need.NeedBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class NeedListResponse extends PageResponse {

    private List<NeedBean> DataLine;

    public List<NeedBean> getDataLine() {
        return DataLine;
    }

}

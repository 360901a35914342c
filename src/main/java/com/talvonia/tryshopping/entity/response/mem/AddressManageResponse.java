/*
 * Paged list of AddressManageBean entries in DataLine.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class AddressManageResponse extends PageResponse {
    private List<AddressManageBean> DataLine;

    /**
     * Returns the stored list itself, so edits made through it persist in this object.
     */
    public List<AddressManageBean> getDataLine() {
        return DataLine;
    }
}

/*
 * Paged response carrying a list of MaterialBean rows in DataLine, on top of the members inherited
 * from PageResponse.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.MaterialBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MaterialResponse extends PageResponse {
    /**
     * No setter or constructor assigns this, so it stays null unless filled by reflection.
     */
    private List<MaterialBean> DataLine;

    public List<MaterialBean> getDataLine() {
        return DataLine;
    }
}

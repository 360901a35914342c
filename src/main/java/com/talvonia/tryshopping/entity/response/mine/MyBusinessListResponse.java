/*
 * Extends PageResponse with a list of BusinessBean rows, read through getDataLine and null unless
 * something stores one.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.BusinessBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MyBusinessListResponse extends PageResponse {
    private List<BusinessBean> DataLine;

    public List<BusinessBean> getDataLine() {
        return DataLine;
    }
}

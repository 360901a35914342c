/*
 * Paged response whose DataLine holds RepairBean rows, not a complaint-named type, extending
 * PageResponse.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.RepairBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ComplainResponse extends PageResponse {
    private List<RepairBean> DataLine;

    public List<RepairBean> getDataLine() {
        return DataLine;
    }
}

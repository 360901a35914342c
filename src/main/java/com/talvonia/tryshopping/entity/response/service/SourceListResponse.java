/*
 * Paged response carrying a list of SourceProductBean rows in DataLine, extending PageResponse
 * with that single field.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.SourceProductBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class SourceListResponse extends PageResponse {
    private List<SourceProductBean> DataLine;

    public List<SourceProductBean> getDataLine() {
        return DataLine;
    }
}

/*
 * Paged response whose DataLine holds Labels objects, returned as stored.
 */
package com.talvonia.tryshopping.entity.response.manage;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class EditLabelResponse extends PageResponse {
    private List<Labels> DataLine;

    /**
     * Null when the list was never filled.
     */
    public List<Labels> getDataLine() {
        return DataLine;
    }
}

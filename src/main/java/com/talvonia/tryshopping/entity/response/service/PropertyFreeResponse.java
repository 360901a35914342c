/*
 * Paged response carrying a list of PropertyFreeBean rows in DataLine, extending PageResponse with
 * that single list field.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.PropertyFreeBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class PropertyFreeResponse extends PageResponse {
    private List<PropertyFreeBean> DataLine;

    public List<PropertyFreeBean> getDataLine() {
        return DataLine;
    }
}

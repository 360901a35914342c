/*
 * Paged response with ConsultBean items in DataLine; the getter returns the stored list.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.model.ConsultBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ConsultListResponse extends PageResponse {
    private List<ConsultBean> DataLine;

    public List<ConsultBean> getDataLine() {
        return DataLine;
    }
}

/*
 * Paged list of orders: PageResponse supplies the paging data and DataLine holds the page's
 * AllotOrderItemBean rows, with one plain getter and setter.
 */
package com.talvonia.tryshopping.entity.response.allot;

import com.talvonia.tryshopping.entity.model.allot.AllotOrderItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class AllotOrderIndexResponse extends PageResponse {
    private List<AllotOrderItemBean> DataLine;

    public List<AllotOrderItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<AllotOrderItemBean> dataLine) {
        DataLine = dataLine;
    }

}

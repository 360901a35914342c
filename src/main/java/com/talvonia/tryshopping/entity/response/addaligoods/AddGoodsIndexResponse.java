/*
 * Paged goods listing: PageResponse supplies the paging data and DataLine holds the page's
 * AddGoodsIndexItemBean rows.
 */
package com.talvonia.tryshopping.entity.response.addaligoods;

import com.talvonia.tryshopping.entity.model.AddGoodsIndexItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class AddGoodsIndexResponse extends PageResponse {
    private List<AddGoodsIndexItemBean> DataLine;

    public List<AddGoodsIndexItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<AddGoodsIndexItemBean> dataLine) {
        // No this. is needed, because the parameter dataLine differs in case from the field
        // DataLine, so the assignment reaches the field.
        DataLine = dataLine;
    }


}

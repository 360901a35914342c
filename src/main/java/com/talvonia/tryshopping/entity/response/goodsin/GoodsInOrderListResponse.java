/*
 * Holds a list of GoodsInOrderItemBean rows in DataLine, on top of PageResponse; setDataLine needs
 * no this. because its lowercase parameter does not shadow the field.
 */
package com.talvonia.tryshopping.entity.response.goodsin;

import com.talvonia.tryshopping.entity.model.goodsin.GoodsInOrderItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class GoodsInOrderListResponse extends PageResponse {


    private List<GoodsInOrderItemBean> DataLine;

    public List<GoodsInOrderItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<GoodsInOrderItemBean> dataLine) {
        DataLine = dataLine;
    }
}

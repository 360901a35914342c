/*
 * Paged list of ProductSearchBean results in DataLine. Unlike the other paged stock responses
 * here, it also declares a setter, which assigns without this. because the parameter name differs
 * from the field only in case.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.ProductSearchBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ProductSearchResponse extends PageResponse {

    private List<ProductSearchBean> DataLine;

    public List<ProductSearchBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<ProductSearchBean> dataLine) {
        DataLine = dataLine;
    }

}

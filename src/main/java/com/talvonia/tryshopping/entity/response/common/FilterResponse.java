/*
 * Unpaged list of FilterBean entries in DataLine with BaseResponse's result text and code, exposed
 * only by a getter.
 */
package com.talvonia.tryshopping.entity.response.common;

import com.talvonia.tryshopping.entity.model.FilterBean;

import java.util.List;

public class FilterResponse extends BaseResponse {
    private List<FilterBean> DataLine;

    public List<FilterBean> getDataLine() {
        return DataLine;
    }
}

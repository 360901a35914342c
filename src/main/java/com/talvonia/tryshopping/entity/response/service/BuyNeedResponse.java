/*
 * Paged response carrying a list of BuyNeedItemBean rows in DataLine, extending PageResponse with
 * that single list field.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.BuyNeedItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class BuyNeedResponse extends PageResponse {
    private List<BuyNeedItemBean> DataLine;

    public List<BuyNeedItemBean> getDataLine() {
        return DataLine;
    }
}

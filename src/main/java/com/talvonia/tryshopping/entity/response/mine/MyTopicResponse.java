/*
 * Adds a list of MerchantBean rows to PageResponse, held under DataLine and returned by reference.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MyTopicResponse extends PageResponse {
    private List<MerchantBean> DataLine;

    public List<MerchantBean> getDataLine() {
        return DataLine;
    }
}

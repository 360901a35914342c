/*
 * Paged list of MerchantBean entries in DataLine, returned by reference.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MerchantResponse extends PageResponse {
    private List<MerchantBean> DataLine;

    /**
     * Null when the list was never filled.
     */
    public List<MerchantBean> getDataLine() {
        return DataLine;
    }
}

/*
 * Contact-history list on top of PageResponse; DataLine is public, so it can be read or replaced
 * directly as well as through the accessors, and every route shares one list reference.
 */
package com.talvonia.tryshopping.entity.response.market;

import com.talvonia.tryshopping.entity.model.market.ContactHistoryBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ContactHistoryResponse extends PageResponse {
    public List<ContactHistoryBean> DataLine;

    public void setDataLine(List<ContactHistoryBean> dataLine) {
        DataLine = dataLine;
    }

    public List<ContactHistoryBean> getDataLine() {

        return DataLine;
    }

}

/*
 * Extends PageResponse with an ArrivalBean list, read through getDataLine and null unless
 * something stores one.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.ArrivalBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ArrivalResponse extends PageResponse {
    private List<ArrivalBean> DataLine;

    public List<ArrivalBean> getDataLine() {
        return DataLine;
    }
}

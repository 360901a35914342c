/*
 * Paged response carrying a list of TuoHuoBean rows in DataLine, extending PageResponse with that
 * single list field.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.TuoHuoBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class TuoHuoResponse extends PageResponse {
    private List<TuoHuoBean> DataLine;

    public List<TuoHuoBean> getDataLine() {
        return DataLine;
    }
}

/*
 * One page of ExchangeIndexBean rows with paging inherited from PageResponse. Unlike the other
 * list responses, DataLine can be replaced through setDataLine, which stores the given list
 * itself.
 */
package com.talvonia.tryshopping.entity.response.exchange;

import com.talvonia.tryshopping.entity.model.exchange.ExchangeIndexBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*
 * 退换货列表
 */
public class ExchangeIndexResponse extends PageResponse {

    private List<ExchangeIndexBean> DataLine;

    public void setDataLine(List<ExchangeIndexBean> dataLine) {
        DataLine = dataLine;
    }

    public List<ExchangeIndexBean> getDataLine() {
        return DataLine;
    }
}

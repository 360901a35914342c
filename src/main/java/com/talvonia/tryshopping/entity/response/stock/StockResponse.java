package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.StockBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class StockResponse extends PageResponse {
    private List<StockBean> DataLine;

    public List<StockBean> getDataLine() {
        return DataLine;
    }
}

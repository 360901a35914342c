/*
 * Paged list of trades: a total money amount plus the page's TradesBean rows, both exposed only
 * through getters, with no setters in this class.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.TradesBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class TradesResponse extends PageResponse {
    private double totalMoney;
    private List<TradesBean> DataLine;

    public double getTotalMoney() {
        return totalMoney;
    }

    public List<TradesBean> getDataLine() {
        return DataLine;
    }
}

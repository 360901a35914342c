/*
 * Paged request for one member's trades, carrying the member id and an optional filter list.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/Member/Trades")
public class TradesRequest extends PageRequest {

    private String memberId;
    private List<FilterBean> searchBeans;
    public TradesRequest(String memberId, List<FilterBean> searchBeans) {
        this.memberId = memberId;
        this.searchBeans = searchBeans;
    }
    /**
     * Leaves searchBeans null, so no filters are set.
     */
    public TradesRequest(String memberId) {
        this.memberId = memberId;
    }
}

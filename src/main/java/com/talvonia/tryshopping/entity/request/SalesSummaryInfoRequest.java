/*
 * Request for the sales summary over a date range; the constructor stores the begin and end dates
 * as given, with no parsing or ordering check.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 *  销售概括
 */
@ApiCode("UserCenter/SalesSummary")
public class SalesSummaryInfoRequest extends BaseRequest {

    private String beginDate;
    private String endDate;

    public SalesSummaryInfoRequest(String beginDate, String endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
    }
}

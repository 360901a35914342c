/*
 * Extends BaseResponse with one page string, which is null when nothing sets it.
 */
package com.talvonia.tryshopping.entity.response.analysis;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PurchaseAnalysisResponse extends BaseResponse {
    private String page;

    public String getPage() {
        return page;
    }
}

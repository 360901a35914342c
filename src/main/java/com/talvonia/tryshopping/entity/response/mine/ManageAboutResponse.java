/*
 * Carries a single page string over BaseResponse, returned exactly as stored.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ManageAboutResponse extends BaseResponse {
    private String page;

    public String getPage() {
        return page;
    }
}

/*
 * One gid string over BaseResponse; shaped like the other gid-only payment responses.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class MarketPayResponse extends BaseResponse {
    private String gid;

    public String getGid() {
        return gid;
    }
}

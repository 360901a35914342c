/*
 * Adds a single gid string to BaseResponse, returned by its getter.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class MCardPayResponse extends BaseResponse {
    private String gid;

    public String getGid() {
        return gid;
    }
}

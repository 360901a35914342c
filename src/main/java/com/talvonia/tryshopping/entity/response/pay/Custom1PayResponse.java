/*
 * Adds one gid string to BaseResponse; Custom2PayResponse and Custom3PayResponse have the same
 * shape.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class Custom1PayResponse extends BaseResponse {
    private String gid;

    public String getGid() {
        return gid;
    }
}

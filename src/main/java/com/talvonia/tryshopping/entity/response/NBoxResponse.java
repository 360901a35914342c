/*
 * Extends BaseResponse with a single gid string, which reads null until something fills it.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class NBoxResponse extends BaseResponse {
    private String gid;

    public String getGid() {
        return gid;
    }
}

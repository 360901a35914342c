/*
 * Carries one isConcern value on top of BaseResponse; it is a String, not a boolean.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AttentionResponse extends BaseResponse {
    private String isConcern;

    public String getIsConcern() {
        return isConcern;
    }
}

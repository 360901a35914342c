/*
 * Adds one string, signInfo, to BaseResponse; the class neither parses nor checks its contents.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PropertyFreeToPayConfirmResponse extends BaseResponse {
    private String signInfo;

    public String getSignInfo() {
        return signInfo;
    }
}

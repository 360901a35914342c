/*
 * A single isCollect String on top of BaseResponse, shaped like BusinessCollectResponse.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class CollectResponse extends BaseResponse {
    private String isCollect;

    public String getIsCollect() {
        return isCollect;
    }
}

/*
 * One page string on top of BaseResponse, shaped like the analysis responses.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class MemberDevelopResponse extends BaseResponse {
    private String page;

    public String getPage() {
        return page;
    }
}

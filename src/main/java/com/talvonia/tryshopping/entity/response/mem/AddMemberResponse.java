/*
 * Extends BaseResponse with one memberId string, which stays null unless filled.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddMemberResponse extends BaseResponse {
    private String memberId;

    public String getMemberId() {
        return memberId;
    }
}

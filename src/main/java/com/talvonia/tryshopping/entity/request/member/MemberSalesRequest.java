/*
 * Pages through one member's sales; paging comes from PageRequest and the constructor stores the
 * member id unchanged.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Member/Sales")
public class MemberSalesRequest extends PageRequest {

    private String memberId;

    public MemberSalesRequest(String memberId) {
        this.memberId = memberId;
    }
}

/*
 * Pages through one member's integral records; PageRequest holds the paging and the constructor
 * stores the member id as given.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 积分纪录
 */
@ApiCode("Business/Member/Integral")
public class IntegralRequest extends PageRequest {

    private String memberId;

    public IntegralRequest(String memberId) {
        this.memberId = memberId;
    }
}

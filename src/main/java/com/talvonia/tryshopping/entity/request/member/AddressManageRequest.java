/*
 * Asks for one member's address list page by page; PageRequest adds the paging and the constructor
 * stores the member id without checks.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 地址管理
 */
@ApiCode("Business/Member/AddressList")
public class AddressManageRequest extends PageRequest {

    private String memberId;

    public AddressManageRequest(String memberId) {
        this.memberId = memberId;
    }
}

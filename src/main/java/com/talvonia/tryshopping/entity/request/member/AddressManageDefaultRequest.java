/*
 * Carries one address id for the request tagged Business/Member/setDefaultAddress; the value is
 * set only in the constructor and never reassigned here.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 默认地址
 */
@ApiCode("Business/Member/setDefaultAddress")
public class AddressManageDefaultRequest extends BaseRequest {

    private String addressId;

    public AddressManageDefaultRequest(String addressId) {
        this.addressId = addressId;
    }
}

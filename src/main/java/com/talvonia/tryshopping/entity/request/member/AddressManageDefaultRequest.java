package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/AddressManageDefaultRequest")
public class AddressManageDefaultRequest extends BaseRequest {
}

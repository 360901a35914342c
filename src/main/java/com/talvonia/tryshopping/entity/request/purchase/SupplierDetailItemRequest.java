package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/SupplierDetailItemRequest")
public class SupplierDetailItemRequest extends PageRequest {
}

package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PurchaseDetailRequest")
public class PurchaseDetailRequest extends BaseRequest {
}

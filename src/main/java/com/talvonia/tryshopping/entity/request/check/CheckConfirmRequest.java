package com.talvonia.tryshopping.entity.request.check;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/CheckConfirmRequest")
public class CheckConfirmRequest extends BaseRequest {
}

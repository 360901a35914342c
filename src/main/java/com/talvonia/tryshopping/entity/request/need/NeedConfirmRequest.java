package com.talvonia.tryshopping.entity.request.need;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/NeedConfirmRequest")
public class NeedConfirmRequest extends BaseRequest {
}

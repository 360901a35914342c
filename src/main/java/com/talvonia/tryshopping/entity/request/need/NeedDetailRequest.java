package com.talvonia.tryshopping.entity.request.need;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/NeedDetailRequest")
public class NeedDetailRequest extends BaseRequest {
}

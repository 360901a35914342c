package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/AllotOptRequest")
public class AllotOptRequest extends BaseRequest {
}

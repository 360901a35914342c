package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/UpdateInfoAllUseRequest")
public class UpdateInfoAllUseRequest extends BaseRequest {
}

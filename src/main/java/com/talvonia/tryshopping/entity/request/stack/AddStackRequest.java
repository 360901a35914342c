package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/AddStackRequest")
public class AddStackRequest extends BaseRequest {
}

package com.talvonia.tryshopping.entity.request.activity;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ActivityDetailRequest")
public class ActivityDetailRequest extends BaseRequest {
}

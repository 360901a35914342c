package com.talvonia.tryshopping.entity.request.store;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/MyStoreQrRequest")
public class MyStoreQrRequest extends BaseRequest {
}

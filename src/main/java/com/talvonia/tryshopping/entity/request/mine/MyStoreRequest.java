package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的店铺
 */
@ApiCode("UserCenter/MyStore")
public class MyStoreRequest extends BaseRequest {
}

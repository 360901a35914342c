package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 关于泊的
 */
@ApiCode("UserCenter/About")
public class AboutRequest extends BaseRequest {
}

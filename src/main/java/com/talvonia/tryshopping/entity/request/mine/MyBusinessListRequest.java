package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的商机收藏关注记录
 */
@ApiCode("UserCenter/MyBusinessList")
public class MyBusinessListRequest extends PageRequest {
}

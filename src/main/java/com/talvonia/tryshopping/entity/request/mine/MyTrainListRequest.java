package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的培训收藏关注记录
 */
@ApiCode("UserCenter/MyTrainList")
public class MyTrainListRequest extends PageRequest {
}

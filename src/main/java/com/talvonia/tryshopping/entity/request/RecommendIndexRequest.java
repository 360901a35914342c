package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 某一推荐搜索列表ver2
 */
@ApiCode("System/RecommendIndex")
public class RecommendIndexRequest extends PageRequest {
}

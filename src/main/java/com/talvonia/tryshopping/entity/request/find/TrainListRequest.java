package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 培训列表
 */
@ApiCode("Discover/Train/List")
public class TrainListRequest extends PageRequest {
}

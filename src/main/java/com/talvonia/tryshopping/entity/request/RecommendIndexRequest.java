package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/RecommendIndexRequest")
public class RecommendIndexRequest extends PageRequest {
}

package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/OrderIndexRequest")
public class OrderIndexRequest extends PageRequest {
}

package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PendOrderIndexRequest")
public class PendOrderIndexRequest extends PageRequest {
}

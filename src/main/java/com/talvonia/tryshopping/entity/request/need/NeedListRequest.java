package com.talvonia.tryshopping.entity.request.need;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/NeedListRequest")
public class NeedListRequest extends PageRequest {
}

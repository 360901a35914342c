package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/CheckListRequest")
public class CheckListRequest extends PageRequest {
}

package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/StackRequest")
public class StackRequest extends PageRequest {
}

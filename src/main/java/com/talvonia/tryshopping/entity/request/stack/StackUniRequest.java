package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/StackUniRequest")
public class StackUniRequest extends PageRequest {
}

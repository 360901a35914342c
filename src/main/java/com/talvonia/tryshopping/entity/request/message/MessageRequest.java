package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/MessageRequest")
public class MessageRequest extends PageRequest {
}

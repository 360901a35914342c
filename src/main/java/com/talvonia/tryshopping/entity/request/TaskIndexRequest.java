package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/TaskIndexRequest")
public class TaskIndexRequest extends PageRequest {
}

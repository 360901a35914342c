package com.talvonia.tryshopping.entity.request.activity;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ActivityRequest")
public class ActivityRequest extends PageRequest {
}

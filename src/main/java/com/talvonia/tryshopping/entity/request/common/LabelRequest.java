package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/LabelRequest")
public class LabelRequest extends BaseRequest {
}

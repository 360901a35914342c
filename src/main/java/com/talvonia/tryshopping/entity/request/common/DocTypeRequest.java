package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/DocTypeRequest")
public class DocTypeRequest extends PageRequest {
}

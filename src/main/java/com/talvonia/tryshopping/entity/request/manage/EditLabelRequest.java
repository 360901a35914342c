package com.talvonia.tryshopping.entity.request.manage;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/EditLabelRequest")
public class EditLabelRequest extends PageRequest {
}

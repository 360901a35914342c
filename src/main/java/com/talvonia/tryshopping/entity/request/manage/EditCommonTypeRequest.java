package com.talvonia.tryshopping.entity.request.manage;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/EditCommonTypeRequest")
public class EditCommonTypeRequest extends BaseRequest {
}

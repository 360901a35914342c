package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/AddConsultCommentRequest")
public class AddConsultCommentRequest extends BaseRequest {
}

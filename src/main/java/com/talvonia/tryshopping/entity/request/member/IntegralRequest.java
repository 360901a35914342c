package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/IntegralRequest")
public class IntegralRequest extends PageRequest {
}

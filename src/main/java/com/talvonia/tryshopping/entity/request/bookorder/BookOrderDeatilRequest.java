package com.talvonia.tryshopping.entity.request.bookorder;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/BookOrderDeatilRequest")
public class BookOrderDeatilRequest extends BaseRequest {
}

package com.talvonia.tryshopping.entity.request.bookorder;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/BookOrderIndexRequest")
public class BookOrderIndexRequest extends BaseRequest {
}

package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddStockResponse extends BaseResponse {
}

package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddDisplayResponse extends BaseResponse {
}

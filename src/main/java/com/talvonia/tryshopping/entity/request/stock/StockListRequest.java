package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 上架商品列表 零售店
 */
@ApiCode("Business/Shelf/StockList")
public class StockListRequest extends BaseRequest {
}

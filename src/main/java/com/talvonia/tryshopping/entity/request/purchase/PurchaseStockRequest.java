package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购待入库
 */
@ApiCode("Purchase/Order/StockList")
public class PurchaseStockRequest extends PageRequest {
}

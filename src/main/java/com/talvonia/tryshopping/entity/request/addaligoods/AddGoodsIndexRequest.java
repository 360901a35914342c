/*
 * Paged request for goods already gathered by scan-to-shelf; it adds no fields of its own beyond
 * PageRequest and BaseRequest.
 */
package com.talvonia.tryshopping.entity.request.addaligoods;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 *
 扫码上架已获取的商品列表
 *
 BarCode/GetInsertMItems
 */
@ApiCode("BarCode/GetInsertMItems")
public class AddGoodsIndexRequest extends PageRequest {
    public AddGoodsIndexRequest() {
    }
}

/*
 * Builds the request for one shelved product's details at a retail store, holding only the shelf
 * id.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 上架商品详情 零售店
 */
@ApiCode("Business/Shelf/Detail")
public class StockDetailRequest extends BaseRequest {

    private String shelfId;

    public StockDetailRequest(String shelfId) {
        this.shelfId = shelfId;
    }
}

/*
 * Adds several cart entries at once: an optType plus a list of ShopCartAddBean items under ApiCode
 * "Business/ShopCart/BatchAdd".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.model.place.ShopCartAddBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 购物车批量加入
 */
@ApiCode("Business/ShopCart/BatchAdd")
public class ShopCartBatchAddRequest extends BaseRequest {

    private String optType;
    /**
     * Stored by reference; null or an empty list is not rejected here.
     */
    private List<ShopCartAddBean> items;

    public ShopCartBatchAddRequest(String optType, List<ShopCartAddBean> items) {
        this.optType = optType;
        this.items = items;
    }
}

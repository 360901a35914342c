/*
 * Builds a paged request for the items of a combination plan, filtered by a keyword and identified
 * by the plan id.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取组合商品明细
 */
@ApiCode("Business/ShopCart/CombiItems")
public class CombiItemsRequest extends PageRequest {

    private String keyWord;
    private String planId;

    public CombiItemsRequest(String keyWord, String planId) {
        this.keyWord = keyWord;
        this.planId = planId;
    }
}

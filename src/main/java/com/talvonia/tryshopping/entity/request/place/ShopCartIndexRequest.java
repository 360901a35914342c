/*
 * Paged cart detail request under ApiCode "Business/ShopCart/Detail", with an optional member id.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车列表
 */
@ApiCode("Business/ShopCart/Detail")
public class ShopCartIndexRequest extends PageRequest {

    private String memberId;

    /**
     * Leaves memberId null; paging comes from PageRequest.
     */
    public ShopCartIndexRequest() {
    }

    public ShopCartIndexRequest(String memberId) {
        this.memberId = memberId;
    }
}

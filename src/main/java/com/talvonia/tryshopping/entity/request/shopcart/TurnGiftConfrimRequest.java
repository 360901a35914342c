/*
 * Wraps a list of cart entries for the ApiCode Business/ShopCart/TrunDonation call. The single
 * constructor is the only place the list is set.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.TurnGiftItemUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * decr: 转赠
 */

@ApiCode("Business/ShopCart/TrunDonation")
public class TurnGiftConfrimRequest extends BaseRequest {

    /**
     * The elements are TurnGiftItemUpBean objects, not strings. The caller's list is kept by
     * reference, so later changes to it show up here.
     */
    private List<TurnGiftItemUpBean> shopCartIds;

    public TurnGiftConfrimRequest(List<TurnGiftItemUpBean> shopCartIds) {
        this.shopCartIds = shopCartIds;
    }

}

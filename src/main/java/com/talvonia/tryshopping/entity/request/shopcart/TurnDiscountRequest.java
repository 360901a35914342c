/*
 * Builds the cart request that lists discountable goods from a list of item beans. The list is
 * kept as the caller's own reference.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.TurnDiscountUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 购物车 可打折商品
 */
@ApiCode("Business/ShopCart/TurnDiscount")
public class TurnDiscountRequest extends BaseRequest {

    private List<TurnDiscountUpBean> items;

    public TurnDiscountRequest(List<TurnDiscountUpBean> items) {
        this.items = items;
    }
}

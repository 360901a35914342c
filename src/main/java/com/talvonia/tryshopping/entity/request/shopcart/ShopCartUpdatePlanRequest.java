/*
 * Builds the request that switches a cart entry to a promotion plan, pairing the cart id with the
 * new plan id.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车 促销方案
 */
@ApiCode("Business/ShopCart/UpdatePlan")
public class ShopCartUpdatePlanRequest extends BaseRequest {

    private String shopCartId;
    private String planId;

    public ShopCartUpdatePlanRequest(String shopCartId, String planId) {
        this.shopCartId = shopCartId;
        this.planId = planId;
    }
}

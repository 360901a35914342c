/*
 * Holds the fields tagged with ApiCode Business/ShopCart/Gifts. One constructor sends only the
 * cart id; the other also sets the plan, item, spec and product ids.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/ShopCart/Gifts")
public class ShopCartGESRequest extends BaseRequest {

    private String shopCartId;
    //允许传递多个
    private String planId; //换购、积分兑换（必传）
    private String itemId;
    private String specId;
    private String pid;

    /**
     * Cart-only form: planId, itemId, specId and pid stay null.
     */
    public ShopCartGESRequest(String shopCartId) {
        this.shopCartId = shopCartId;
    }

    /**
     * Full form, setting all five fields in the order they are declared.
     */
    public ShopCartGESRequest(String shopCartId, String planId, String itemId, String specId, String pid) {
        this.shopCartId = shopCartId;
        this.planId = planId;
        this.itemId = itemId;
        this.specId = specId;
        this.pid = pid;
    }
}

/*
 * Holds one cart-line update for ApiCode Business/ShopCart/Modify: which entry, its new quantity
 * and its selection flag. The single constructor sets all three fields together.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/ShopCart/Modify")
public class ShopCartGiftMergeRequest extends BaseRequest {


    /**
     * shopCartId : 购物车或礼品ID
     * quantity : 数量
     * isSelect :  勾选（10：勾选，20：未选）
     */

    private String shopCartId;
    /**
     * A primitive int, so it is never null and defaults to 0. The value is stored as passed, so
     * any range rule is up to the caller.
     */
    private int quantity;
    private String isSelect;

    public ShopCartGiftMergeRequest(String shopCartId, int quantity, String isSelect) {
        this.shopCartId = shopCartId;
        this.quantity = quantity;
        this.isSelect = isSelect;
    }
}

/*
 * Carries one gift line for ApiCode Business/ShopCart/NAddGift. The constructor sets all six
 * fields at once. Those fields are declared after it in the source, which Java allows, because
 * field order does not affect the assignments.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/ShopCart/NAddGift")
public class ShopCartNAddGiftRequest extends BaseRequest {


    /**
     * {"pid":"纪念品id","itemId":"","specId":"","isSelect":"10，勾选，20，未选","quantity":1}
     */
    public ShopCartNAddGiftRequest(String shopCartId, String pid, String itemId, String specId, String isSelect, int quantity) {
        this.shopCartId = shopCartId;
        this.pid = pid;
        this.itemId = itemId;
        this.specId = specId;
        this.isSelect = isSelect;
        this.quantity = quantity;
    }
    //更新参数纪念品专用
    private String pid;
    private String itemId;
    private String specId;
    private String isSelect;
    /**
     * A primitive int, so the quantity is always present and is never null.
     */
    private int quantity;
    private String shopCartId;
}

/*
 * Carries two int quantities, getQty and giveQty, over BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ShopCartNAddGiftResponse extends BaseResponse {
    private int getQty;
    private int giveQty;

    /**
     * The doubled Get comes from the field being named getQty.
     */
    public int getGetQty() {
        return getQty;
    }

    public int getGiveQty() {
        return giveQty;
    }
}

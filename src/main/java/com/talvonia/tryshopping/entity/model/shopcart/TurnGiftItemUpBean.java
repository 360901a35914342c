/*
 * Carries one gift line sent when gift state is updated in the cart: the cart row id, a quantity
 * and a selection flag, all held as Strings.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class TurnGiftItemUpBean implements Serializable {
    private String isSelect;                    //满足该活动需要选择的赠品时，可以决定是否选择允许选择的赠品，
    //仅用于更新赠品状态时提交该参数，赠品行中返回该字段：0 不选中，1 选中
    private String quantity;                    //	是	String		数量
    private String shopCartId;

    /**
     * quantity is held as text, so callers convert a number before setting it, for example
     * String.valueOf(2) gives "2", and parse it back before doing arithmetic.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }
}

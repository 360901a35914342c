/*
 * Carries one cart line (item, spec, quantity, member) plus optional isSuit, planId and pType
 * under ApiCode "Business/ShopCart/Merge"; three constructors fill different subsets.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车梯度价
 */
@ApiCode("Business/ShopCart/Merge")
public class ShopCartMergeRequest extends BaseRequest {

    private String itemId;
    private String specId;
    private int quantity;
    private String memberId;
    private String isSuit;
    private String planId;
    private String pType;

    /**
     * Leaves isSuit, planId and pType null.
     */
    public ShopCartMergeRequest(String itemId, String specId, int quantity, String memberId) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = quantity;
        this.memberId = memberId;
    }

    /**
     * The only form that sets pType; isSuit comes before planId here.
     */
    public ShopCartMergeRequest(String itemId, String specId, int quantity, String isSuit, String planId, String memberId, String pType) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = quantity;
        this.isSuit = isSuit;
        this.planId = planId;
        this.memberId = memberId;
        this.pType = pType;
    }

    /**
     * Starts with quantity and puts planId before isSuit, the reverse of the form above; since
     * both are String, a mix-up still compiles. pType stays null.
     */
    public ShopCartMergeRequest(int quantity, String itemId, String specId, String planId, String isSuit, String memberId) {
        this.quantity = quantity;
        this.itemId = itemId;
        this.specId = specId;
        this.planId = planId;
        this.isSuit = isSuit;
        this.memberId = memberId;
    }
}

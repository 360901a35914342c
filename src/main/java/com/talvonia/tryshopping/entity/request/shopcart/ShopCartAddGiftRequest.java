/*
 * Bundles the fields sent under ApiCode Business/ShopCart/AddGift. The two constructors fill
 * different subsets of the fields, and any field a constructor leaves out stays null.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.RequestCombiItemsBean;
import com.talvonia.tryshopping.entity.model.shopcart.RequestSuitBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/ShopCart/AddGift")
public class ShopCartAddGiftRequest extends BaseRequest {

    private String shopCartId;
    private String specId;
    private String pid;
    /**
     * planId : 725eab1befbd4583936aa020284b9917  //换购、积分兑换（必传）
     * combiItems : [{"itemId":"38564b68526a439aa9ca23084392613c","quantity":1}]   //这个是组合的
     * suitItems : [{"ptId":"","quantity":1}]  //这个是套装里自选的
     */
    private String planId;
    private List<RequestCombiItemsBean> combiItems;
    private List<RequestSuitBean> suitItems;

    /**
     * Spec-based form. It sets the cart, spec and product ids and leaves planId and suitItems
     * null.
     */
    public ShopCartAddGiftRequest(String shopCartId, String specId, String pid) {
        this.shopCartId = shopCartId;
        this.specId = specId;
        this.pid = pid;
    }

    /**
     * Plan-based form for suit picks. It takes planId and the suit selections instead of specId,
     * which stays null. The suitItems list is stored by reference, not copied.
     */
    public ShopCartAddGiftRequest(String shopCartId, String planId, String pid, List<RequestSuitBean> suitItems) {
        this.shopCartId = shopCartId;
        this.planId = planId;
        this.pid = pid;
        this.suitItems = suitItems;
    }

}

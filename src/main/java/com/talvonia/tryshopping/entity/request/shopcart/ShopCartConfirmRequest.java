package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/ShopCart/Confirm")
public class ShopCartConfirmRequest extends BaseRequest {

    /**
     * Primitive, so it holds 0.0 whenever a constructor leaves it unset. deductMoney below is a
     * String, so its unset value is null instead.
     */
    private double discountMoney;
    private List<String> couponIds;
    private String deliveryType;
    private String isDeduct;
    private String planId;
    private String itemId;
    private String specId;
    private String pid;
    private String deductMoney;
    private String memberId;
    public ShopCartConfirmRequest(){}

    /**
     * Takes memberId first, while the other constructors take planId first. Both are Strings, so
     * swapped arguments still compile.
     */
    public ShopCartConfirmRequest(String memberId, String planId) {
        this.planId = planId;
        this.memberId = memberId;
    }
    /**
     * @param planId        购物车或礼品id  字符串逗号分隔
     * @param memberId      会员Id
     * @param discountMoney 折扣金额
     * @param couponIds     优惠券Id
     * @param deliveryType  交付类型    10：自提   20：快递
     * @param isDeduct      是否积分抵现  10：否   20：是
     */
    public ShopCartConfirmRequest(String planId, String memberId, double discountMoney,
                                  List<String> couponIds, String deliveryType, String isDeduct) {
        // This form leaves itemId, specId, pid and deductMoney null.
        this.planId = planId;
        this.memberId = memberId;
        this.discountMoney = discountMoney;
        this.couponIds = couponIds;
        this.deliveryType = deliveryType;
        this.isDeduct = isDeduct;
    }
    /**
     * @param planId        购物车或礼品id  字符串逗号分隔
     * @param pid           产品id
     * @param memberId      会员Id
     * @param discountMoney 折扣金额
     * @param couponIds     优惠券Id
     * @param deliveryType  交付类型    10：自提   20：快递
     * @param isDeduct      是否积分抵现  10：否   20：是
     */
    public ShopCartConfirmRequest(String planId, String itemId, String specId, String pid, String memberId, double discountMoney, List<String> couponIds
            , String deliveryType, String isDeduct, String deductMoney){
        // Every parameter but discountMoney and couponIds is a String, so a shifted argument still
        // compiles; keep the order exact.
        this.planId = planId;
        this.itemId = itemId;
        this.specId = specId;
        this.pid = pid;
        this.memberId = memberId;
        this.discountMoney = discountMoney;
        this.couponIds = couponIds;
        this.deliveryType = deliveryType;
        this.isDeduct = isDeduct;
        this.deductMoney = deductMoney;
    }

}

/*
 * Carries a card type to fetch the store card options shown when a member tops up; it is set only
 * by the constructor.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 点击充值调取店铺卡选项
 */
@ApiCode("Business/Member/CardOptions")
public class MemberStoreRequest extends BaseRequest{

    private String cardType;//卡类型

    public MemberStoreRequest(String cardType){
        this.cardType  = cardType;
    }


}

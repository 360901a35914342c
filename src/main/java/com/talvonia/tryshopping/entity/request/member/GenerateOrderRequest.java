/*
 * Builds the order for topping up a member card. Three constructors fill different subsets of the
 * fields, and any field a constructor skips stays null.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 生成会员充值订单
 */
@ApiCode("Business/Member/CardTopUp")
public class GenerateOrderRequest extends BaseRequest{

    private String memberId;//会员Id

    private String coId;//会员卡Id

    private String cardType;//卡类型

    private String isCustom;//是否自定义Y是，N否

    private String facePrice;//面值

    private String salePrice;//售价

    private String isSendMsg;//是否发送短信

    private String remark;//备注

    /**
     * Preset-option form: member, card id, face and sale price, whether to send a text message,
     * and a remark; cardType and isCustom stay null.
     */
    public GenerateOrderRequest(String memberId,String coId,String facePrice,String salePrice,String isSendMsg,String remark){

        this.memberId = memberId;

        this.coId = coId;

        this.facePrice = facePrice;

        this.salePrice = salePrice;

        this.isSendMsg = isSendMsg;

        this.remark    = remark;
    }

    /**
     * Sets the member, the card id and the card type only, with no prices.
     */
    public GenerateOrderRequest(String memberId,String coId,String cardType){

        this.memberId = memberId;

        this.coId = coId;

        this.cardType = cardType;
    }

    /**
     * Custom-amount form keyed by card type instead of card id; coId, isSendMsg and remark stay
     * null.
     */
    public GenerateOrderRequest(String memberId,String cardType,String isCustom,String facePrice,String salePrice){

        this.memberId = memberId;

        this.cardType = cardType;

        this.isCustom = isCustom;
        this.facePrice = facePrice;
        this.salePrice = salePrice;



    }


}

/*
 * Pairs a message text with the id of the member it goes to after a successful recommendation; the
 * constructor sets both fields.
 */
package com.talvonia.tryshopping.entity.request.market;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 推荐成功－发送统一消息
 */
@ApiCode("Business/Member/SendRecommendMsg")
public class SendRecommendMsgRequest extends BaseRequest{

    private String message;
    private String memberId;

    public SendRecommendMsgRequest(String message,String memberId){
        this.message  = message;
        this.memberId = memberId;
    }


}

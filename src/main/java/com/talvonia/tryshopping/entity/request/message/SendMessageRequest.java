/*
 * Holds the phone number and message type of an SMS send request tagged System/SendMsg, with
 * longer constructors adding orderId and then payAmount.
 */
package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 *
 * 发送短信的请求
 *
 */
@ApiCode("System/SendMsg")
public class SendMessageRequest extends BaseRequest {

    private String mobile;
    private String msgType;

    private String orderId;
    /**
     * Stays 0.0 under the two shorter constructors, just as orderId stays null under the first.
     */
    private double payAmount;

    public SendMessageRequest (String mobile ,String msgType){
        super();
        this.mobile = mobile;
        this.msgType = msgType;
    }

    public SendMessageRequest (String mobile ,String msgType,String orderId){
        super();
        this.mobile = mobile;
        this.msgType = msgType;
        this.orderId = orderId;
    }

    /**
     * Omits super(), but Java inserts the same no-argument call, so it starts like the other two
     * constructors.
     */
    public SendMessageRequest(String mobile, String msgType, String orderId, double payAmount) {
        this.mobile = mobile;
        this.msgType = msgType;
        this.orderId = orderId;
        this.payAmount = payAmount;
    }
}

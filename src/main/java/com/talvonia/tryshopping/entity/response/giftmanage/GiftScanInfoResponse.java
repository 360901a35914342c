/*
 * Holds an int msgInt and a string msgStr beside the BaseResponse members; msgInt reads 0 when
 * unfilled.
 */
package com.talvonia.tryshopping.entity.response.giftmanage;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GiftScanInfoResponse extends BaseResponse {
    private int msgInt;
    private String msgStr;

    public int getMsgInt() {
        return msgInt;
    }

    public String getMsgStr() {
        return msgStr;
    }
}

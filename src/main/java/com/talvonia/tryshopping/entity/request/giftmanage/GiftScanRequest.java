/*
 * Carries the id of a gift to obtain the QR code that is scanned to receive it; the constructor
 * sets it.
 */
package com.talvonia.tryshopping.entity.request.giftmanage;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 有礼领取二维码
 */
@ApiCode("/gift/getReceiveGiftQrCode")
public class GiftScanRequest extends BaseRequest{

    private String id;

    public GiftScanRequest(String id){
        this.id = id;
    }


}

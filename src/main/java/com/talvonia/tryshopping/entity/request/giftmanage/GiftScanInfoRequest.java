/*
 * Carries the serial number read from a gift QR code to fetch that gift's information; it is set
 * only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.giftmanage;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 扫描有礼二维码获取有礼信息
 */
@ApiCode("/gift/getGiftMsgByQrCode")
public class GiftScanInfoRequest extends BaseRequest{

    private String sn;

    public GiftScanInfoRequest(String sn){
        this.sn = sn;
    }


}

/*
 * Carries a GiftActIndexBean together with a QR code URL and an sn string.
 */
package com.talvonia.tryshopping.entity.response.giftmanage;

import com.talvonia.tryshopping.entity.model.giftmanage.GiftActIndexBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GiftScanResponse extends BaseResponse {
    /**
     * Unlike the other DataLine fields, this one is a single object, not a list.
     */
    private GiftActIndexBean DataLine;
    private String qrcodeUrl;
    private String sn;

    public GiftActIndexBean getDataLine() {
        return DataLine;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getSn() {
        return sn;
    }
}

/*
 * Has AlipayCodeResponse's gid, qrCode and qrCodeBase64 fields and adds an orderStatus string,
 * which this class stores without interpreting.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PayWXCommonResponse extends BaseResponse {
    private String gid;
    private String qrCode;
    private String qrCodeBase64;
    private String orderStatus;

    public String getGid() {
        return gid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrCodeBase64() {
        return qrCodeBase64;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}

package com.talvonia.tryshopping.entity.response.store;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class MyStoreQrResponse extends BaseResponse {
    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}

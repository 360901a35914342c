/*
 * Builds the request for a store's QR code, carrying the company id passed to the constructor.
 */
package com.talvonia.tryshopping.entity.request.store;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的门店二维码
 */
@ApiCode("Company/MyStoreQr")
public class MyStoreQrRequest extends BaseRequest {

    private String companyId;

    public MyStoreQrRequest(String companyId) {
        this.companyId = companyId;
    }
}

/*
 * Request tagged Business/SerialNumber/Detail carrying one serial number string, given to its
 * constructor.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 序列号扫码
 */
@ApiCode("Business/SerialNumber/Detail")
public class SerialNumberDetailRequest extends BaseRequest {

    private String serialNumber;

    public SerialNumberDetailRequest(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

/*
 * Builds the request that starts payment of a service order, holding only the service id given to
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 去支付
 */
@ApiCode("Business/Service/ToPay")
public class ServiceToPayRequest extends BaseRequest {

    private String serviceId;

    public ServiceToPayRequest(String serviceId) {
        this.serviceId = serviceId;
    }
}

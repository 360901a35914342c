/*
 * Builds the request for one service order's details, holding only the service id passed to the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 服务详情
 */
@ApiCode("Business/Service/Detail")
public class ServiceDetailRequest extends BaseRequest {

    private String serviceId;

    public ServiceDetailRequest(String serviceId) {
        this.serviceId = serviceId;
    }
}

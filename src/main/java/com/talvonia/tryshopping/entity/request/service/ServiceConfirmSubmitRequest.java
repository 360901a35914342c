/*
 * Builds the request that records a finished service: service id, price, remark and the list of
 * service item beans.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.stock.ServiceCommonUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 服务完成登记
 */
@ApiCode("Business/Service/Confirm")
public class ServiceConfirmSubmitRequest extends BaseRequest {

    private String id;
    private double price;
    private String remark;
    private List<ServiceCommonUpBean> items;

    /**
     * The items list is stored by reference, so the caller should not change it after building the
     * request.
     */
    public ServiceConfirmSubmitRequest(String id, double price, String remark, List<ServiceCommonUpBean> items) {
        this.id = id;
        this.price = price;
        this.remark = remark;
        this.items = items;
    }
}

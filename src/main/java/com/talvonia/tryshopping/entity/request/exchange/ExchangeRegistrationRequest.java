/*
 * Request tagged Business/Exchange/Add that gathers a member id and name, a service type, a price,
 * a remark, ServiceCommonUpBean items and a type code. A single constructor fixes all of them.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.model.stock.ServiceCommonUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新建退换登记
 */
@ApiCode("Business/Exchange/Add")
public class ExchangeRegistrationRequest extends BaseRequest {

    private String memberId;
    private String memberName;
    private String serviceType;
    private double price;
    private String remark;
    private List<ServiceCommonUpBean> items;
    private String typeCode;

    /**
     * Five of the seven parameters are Strings, placed around price and items. typeCode comes
     * last, after items, rather than next to serviceType, so check the argument order at each call
     * site.
     */
    public ExchangeRegistrationRequest(String memberId, String memberName, String serviceType, double price, String remark, List<ServiceCommonUpBean> items, String typeCode) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.serviceType = serviceType;
        this.price = price;
        this.remark = remark;
        this.items = items;
        this.typeCode = typeCode;
    }
}

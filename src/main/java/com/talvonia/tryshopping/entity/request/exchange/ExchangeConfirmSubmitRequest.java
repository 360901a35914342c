/*
 * Request tagged Business/Exchange/Confirm that carries an id, a price, a remark and a list of
 * ServiceCommonUpBean items, all set once by the constructor.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.model.stock.ServiceCommonUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 退换登记完成提交
 */
@ApiCode("Business/Exchange/Confirm")
public class ExchangeConfirmSubmitRequest extends BaseRequest {

    private String id;
    private double price;
    private String remark;
    private List<ServiceCommonUpBean> items;

    /**
     * The items list is held by reference, so changes the caller makes after construction are
     * visible here.
     */
    public ExchangeConfirmSubmitRequest(String id, double price, String remark, List<ServiceCommonUpBean> items) {
        this.id = id;
        this.price = price;
        this.remark = remark;
        this.items = items;
    }
}

/*
 * Holds the data for confirming the delivery of an order: the order id, the express carrier and
 * tracking number, a remark, and the goods lines being shipped. The single constructor sets all of
 * these fields at once.
 */
package com.talvonia.tryshopping.entity.request.delivery;

import com.talvonia.tryshopping.entity.model.delivery.DeliveryGoodsUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 确认发货
 */
@ApiCode("Business/Order/DeliveryConfirm")
public class ConfirmDeliverySubmitRequest extends BaseRequest{

    private String orderId;

    private String expressCompany;

    private String expressNumber;

    private String remark;

    /**
     * Per-item delivery lines; the list reference is stored as given, so later changes the caller
     * makes to that list show through.
     */
    private List<DeliveryGoodsUpBean> orderItems;

    public ConfirmDeliverySubmitRequest(String orderId,String expressCompany,String expressNumber,
                                                                      String remark,List<DeliveryGoodsUpBean> orderItems){
        this.orderId = orderId;
        this.expressCompany = expressCompany;
        this.expressNumber = expressNumber;
        this.remark = remark;
        this.orderItems = orderItems;
    }


}

/*
 * Carries one delivery id for looking up the details of a delivery note; the constructor is the
 * only place it is set.
 */
package com.talvonia.tryshopping.entity.request.delivery;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 查询发货单详情
 */
@ApiCode("Business/Order/DeliveryDetail")
public class DeliveryDetailRequest extends BaseRequest{

    private String deliveryId;

    public DeliveryDetailRequest(String deliveryId){
        this.deliveryId = deliveryId;
    }


}

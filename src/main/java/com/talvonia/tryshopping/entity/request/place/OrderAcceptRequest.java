package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 订单接受与拒绝
 */
@ApiCode("Business/Order/Accept")
public class OrderAcceptRequest extends BaseRequest {
}

package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 挂单取消
 */
@ApiCode("Business/PendOrder/Cancel")
public class PendOrderCancelRequest extends BaseRequest {
}

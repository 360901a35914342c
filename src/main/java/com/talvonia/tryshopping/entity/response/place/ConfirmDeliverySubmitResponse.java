package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 提交收货返回
 */

public class ConfirmDeliverySubmitResponse extends BaseResponse {
}

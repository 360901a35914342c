package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 再次购买：订单内的产品添加到购物车
 */
public class Response_ReBuy extends BaseResponse_Talvonia {
}

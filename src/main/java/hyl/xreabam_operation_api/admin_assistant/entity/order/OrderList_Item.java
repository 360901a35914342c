package hyl.xreabam_operation_api.admin_assistant.entity.order;

import java.io.Serializable;

/**
 * 订单详情里的商品
 */
public class OrderList_Item implements Serializable {
}

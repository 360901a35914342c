package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 确认订单的优惠券
 */
public class Bean_Coupon implements Serializable {
}

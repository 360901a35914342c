package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 确认订单的可选配送时间
 */
public class Bean_deliveryDates implements Serializable {
}

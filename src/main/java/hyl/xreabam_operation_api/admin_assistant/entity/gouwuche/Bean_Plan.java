package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 确认订单的订货方案
 */
public class Bean_Plan implements Serializable {
}

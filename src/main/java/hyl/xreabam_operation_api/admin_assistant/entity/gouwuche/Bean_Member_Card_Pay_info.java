package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 会员卡支付信息
 */
public class Bean_Member_Card_Pay_info implements Serializable {
}

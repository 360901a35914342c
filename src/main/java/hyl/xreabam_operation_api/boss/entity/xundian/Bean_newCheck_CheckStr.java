package hyl.xreabam_operation_api.boss.entity.xundian;

import java.io.Serializable;

/**
 * 新增巡店的一条巡店数据
 */
public class Bean_newCheck_CheckStr implements Serializable {
}

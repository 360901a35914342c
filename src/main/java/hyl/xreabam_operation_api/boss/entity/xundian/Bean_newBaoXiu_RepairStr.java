package hyl.xreabam_operation_api.boss.entity.xundian;

import java.io.Serializable;

/**
 * 新增报修的一条报修数据
 */
public class Bean_newBaoXiu_RepairStr implements Serializable {
}

/*
 * A staff role option, an ID plus a display name, offered when adding employees.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import java.io.Serializable;

/**
 * 门店员工的角色
 */
public class Bean_dianwu_role implements Serializable {
    public String userType;     //用户角色ID
    public String userTypeName; //角色名称
}

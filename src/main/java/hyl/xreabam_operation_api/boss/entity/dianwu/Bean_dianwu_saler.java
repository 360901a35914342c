/*
 * One store employee with a role and a status, each held as a code plus a display name;
 * staffcompId identifies the employee.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import java.io.Serializable;

/**
 * 门店员工
 */
public class Bean_dianwu_saler implements Serializable {
    public String staffcompId;  //员工id
    public String userType;     //用户角色ID
    public String userTypeName; //角色名称
    public String status;       //状态
    public String statusName;   //状态名称
}

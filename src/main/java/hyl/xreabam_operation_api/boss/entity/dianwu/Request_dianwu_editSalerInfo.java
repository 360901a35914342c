/*
 * Request editing one store employee: staffcompId selects the employee, and the role and status
 * are sent as code and name pairs matching Bean_dianwu_saler. The annotation gives its server
 * path.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 门店编辑商户管理者
 */
@XAnnotationOperation(url = "/sma/dianwu/editSalerInfo")
public class Request_dianwu_editSalerInfo extends BaseRequest_TokenId_Talvonia {
    public String staffcompId;//员工id
    public String userType;//用户角色ID
    public String userTypeName;//角色名称
    public String status;//状态
    public String statusName;//状态名称
}

/*
 * Request filing repair reports for one merchant: companyId picks the merchant, and repairStr
 * carries the report entries as Bean_newBaoXiu_RepairStr items. The annotation gives its path.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

import java.util.List;

/**
 * 新增报修
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/newBaoXiu")
public class Request_newBaoXiu extends BaseRequest_TokenId_Talvonia {
    public String companyId;//商户id
    public List<Bean_newBaoXiu_RepairStr> repairStr;//报修数据
}

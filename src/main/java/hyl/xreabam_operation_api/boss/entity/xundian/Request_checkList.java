/*
 * Request for the inspection types of the store given by companyId, annotated with the path
 * /sma/sysCompPatrol/checkList.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 根据门店id获取巡店类型
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/checkList")
public class Request_checkList extends BaseRequest_TokenId_Talvonia {
    public String companyId;//门店ID
}

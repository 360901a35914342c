/*
 * Request recording a new store inspection for one merchant, with the inspection entries listed in
 * checkStr; annotated with /sma/sysCompPatrol/newCheck.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

import java.util.List;

/**
 * 新增巡店
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/newCheck")
public class Request_newCheck extends BaseRequest_TokenId_Talvonia {
    public String companyId;//商户id
    public List<Bean_newCheck_CheckStr> checkStr;//巡店数据
}

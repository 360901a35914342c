/*
 * Request for one inspection record's detail, keyed by a Bean_xundian compPatrolID, the same ID
 * the repair detail request takes.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 客户端获取巡店详情
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/checkDetail")
public class Request_xundian_checkDetail extends BaseRequest_TokenId_Talvonia {
    public String compPatrolID;
}

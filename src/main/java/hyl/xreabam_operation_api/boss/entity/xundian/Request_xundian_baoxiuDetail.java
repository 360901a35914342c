/*
 * Request for one repair record's detail, keyed by the compPatrolID of a Bean_xundian from the
 * inspection list; the annotation gives its path.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 客户端获取报修详情
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/baoxiuDetail")
public class Request_xundian_baoxiuDetail extends BaseRequest_TokenId_Talvonia {
    public String compPatrolID;
}

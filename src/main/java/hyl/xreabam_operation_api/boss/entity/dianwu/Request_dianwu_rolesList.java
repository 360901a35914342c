package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 门店新增员工-->>获取角色列表
 */
@XAnnotationOperation(url = "/sma/dianwu/rolesList")
public class Request_dianwu_rolesList extends BaseRequest_TokenId_Talvonia {
}

/*
 * Request searching merchants by companyName when creating a repair; the matches come back as
 * Bean_xundian_store items in Response_newUserStoreList.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 创建报修--商户列表(检索)
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/newUserStoreList")
public class Request_newUserStoreList extends BaseRequest_TokenId_Talvonia {
    public String companyName;
}

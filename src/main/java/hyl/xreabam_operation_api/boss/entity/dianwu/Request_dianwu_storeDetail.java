/*
 * Request for one store's detail by companyId; Response_dianwu_storeDetail returns it as a
 * Bean_dianwu_store. The annotation gives its path.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 门店详情
 */
@XAnnotationOperation(url = "/sma/dianwu/storeDetail")
public class Request_dianwu_storeDetail extends BaseRequest_TokenId_Talvonia {
    public String companyId;//门店ID
}

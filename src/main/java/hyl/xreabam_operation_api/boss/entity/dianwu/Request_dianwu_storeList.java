package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 门店列表
 */
@XAnnotationOperation(url = "/sma/dianwu/storeList")
public class Request_dianwu_storeList extends BaseRequest_Page_Talvonia {
}

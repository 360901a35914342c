/*
 * Paged request for the store-affairs management list of the store given by companyId, annotated
 * with /sma/dianwu/manageList.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 店务管理列表
 */
@XAnnotationOperation(url = "/sma/dianwu/manageList")
public class Request_dianwu_manageList extends BaseRequest_Page_Talvonia {
    public String companyId;//门店ID
}

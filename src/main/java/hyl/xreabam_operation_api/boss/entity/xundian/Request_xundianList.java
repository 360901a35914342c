/*
 * Paged inspection list request narrowed by the advanced-filter conditions in searchBeans, each an
 * AdvanceFilterSearchCondition. It extends the paged base request, and the annotation gives the
 * server path.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;
import hyl.xreabam_operation_api.base.entity.advance_filter.AdvanceFilterSearchCondition;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

import java.util.List;

/**
 * 巡店列表
 */
@XAnnotationOperation(url = "/sma/sysCompPatrol/xundianList")
public class Request_xundianList extends BaseRequest_Page_Talvonia {
    public List<AdvanceFilterSearchCondition> searchBeans;//高级筛选条件
}

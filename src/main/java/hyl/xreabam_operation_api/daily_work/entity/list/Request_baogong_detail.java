/*
 * Request carrying the DocEntry of the one work-report sheet whose detail is wanted.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 报工单详情
 */
public class Request_baogong_detail extends BaseRequest_TokenId_Talvonia {
    public String DocEntry;
}

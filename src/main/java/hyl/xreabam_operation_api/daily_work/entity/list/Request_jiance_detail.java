/*
 * Request carrying the DocEntry of the one inspection sheet whose detail is wanted.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 检测单详情
 */
public class Request_jiance_detail extends BaseRequest_TokenId_Talvonia {
    public String DocEntry;
}

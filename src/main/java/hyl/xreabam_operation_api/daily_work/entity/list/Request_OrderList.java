/*
 * Paged query for the sheet list; PageIndex and PageSize are ints that are 0 when unset, while the
 * filters and date bounds are Strings.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 单据列表
 */
public class Request_OrderList extends BaseRequest_TokenId_Talvonia {
    public int PageIndex;
    public int PageSize;
    public String DocType;
    public String DocEntry;
    public String BegDate;
    public String EndDate;
    public String Type;
    public String Batch;
}

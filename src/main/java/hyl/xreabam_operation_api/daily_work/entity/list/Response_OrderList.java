/*
 * Paged response for the sheet list, holding one page of Bean_OrderList_item entries in DataLine.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 单据列表
 */
public class Response_OrderList extends BaseResponse_Page_Talvonia {
    public List<Bean_OrderList_item> DataLine;
}

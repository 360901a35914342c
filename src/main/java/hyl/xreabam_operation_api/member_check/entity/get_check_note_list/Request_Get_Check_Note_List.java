/*
 * Paged request for check records, built on the paging base request and adding advanced filter
 * conditions as AdvanceFilterSearchCondition items.
 */
package hyl.xreabam_operation_api.member_check.entity.get_check_note_list;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;
import hyl.xreabam_operation_api.base.entity.advance_filter.AdvanceFilterSearchCondition;

import java.util.List;

/**
 * 检测记录列表
 */
public class Request_Get_Check_Note_List extends BaseRequest_Page_Talvonia {
    public List<AdvanceFilterSearchCondition> searchBeans;//高级筛选条件
}

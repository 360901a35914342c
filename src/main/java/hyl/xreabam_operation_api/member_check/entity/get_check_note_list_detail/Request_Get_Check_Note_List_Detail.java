/*
 * Asks for the detail of one check record by reportId, the same field a Bean_Check_Note carries.
 */
package hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 检测记录详情
 */
public class Request_Get_Check_Note_List_Detail extends BaseRequest_TokenId_Talvonia {
    public String reportId;
}

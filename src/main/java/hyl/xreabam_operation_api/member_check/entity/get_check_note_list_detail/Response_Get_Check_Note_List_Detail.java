package hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 检测记录详情
 */
public class Response_Get_Check_Note_List_Detail extends BaseResponse_Talvonia {
}

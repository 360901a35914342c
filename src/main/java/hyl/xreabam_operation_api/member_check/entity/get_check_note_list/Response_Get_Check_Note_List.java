/*
 * Paged response holding one page of check records as Bean_Check_Note items in DataLine.
 */
package hyl.xreabam_operation_api.member_check.entity.get_check_note_list;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 检测记录列表
 */
public class Response_Get_Check_Note_List extends BaseResponse_Page_Talvonia {
    public List<Bean_Check_Note> DataLine;
}

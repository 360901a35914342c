/*
 * Full check-record detail: report number, date and company, the question text, an HTML project
 * detail and three separate image lists of Bean_Check_Note_Img. The fields sit directly on the
 * response instead of inside a DataLine bean.
 */
package hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 检测记录详情
 */
public class Response_Get_Check_Note_List_Detail extends BaseResponse_Talvonia {
    public String reportNo;
    public String reportDate;
    public String companyName;
    public String question;
    public String projectDetail;//html
    public List<Bean_Check_Note_Img> imgList;
    public List<Bean_Check_Note_Img> imgList2;
    public List<Bean_Check_Note_Img> imgList3;
}

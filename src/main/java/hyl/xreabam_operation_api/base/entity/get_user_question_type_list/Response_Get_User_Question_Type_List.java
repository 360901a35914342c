package hyl.xreabam_operation_api.base.entity.get_user_question_type_list;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 获取用户问题反馈分类列表
 */
public class Response_Get_User_Question_Type_List extends BaseResponse_Talvonia
{
    /**
     * 问题分类列表
     * 循环次数[0:n]
     */
    public List<Bean_UserInfo_Question_Type> qTypeList;
}

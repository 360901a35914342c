package hyl.xreabam_operation_api.base.entity.get_user_question_type_list;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取用户问题反馈分类列表
 */
public class Request_Get_User_Question_Type_List extends BaseRequest_TokenId_Talvonia
{

}

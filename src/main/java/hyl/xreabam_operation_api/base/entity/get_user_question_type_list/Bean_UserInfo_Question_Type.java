package hyl.xreabam_operation_api.base.entity.get_user_question_type_list;

/**
 * 问题分类信息
 */
public class Bean_UserInfo_Question_Type
{
    /**
     * 类型编号
     * 循环次数[1:n]
     */
    public String qTypeCode;
    /**
     * 类型名称
     * 循环次数[1:n]
     */
    public String qTypeName;

}

/*
 * Holds a member lookup result: profile fields sit directly on the response, and the detailed
 * member record nests in memberInfo.
 */
package hyl.xreabam_operation_api.base.entity.get_member_info;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取会员顾客信息
 */
public class Response_Get_Member_Info extends BaseResponse_Talvonia
{
    public String openID;// 用户唯一标识
    public String nickName;// 用户的昵称
    /**
     * Int codes here (1 male, 2 female, 0 unknown) differ from memberInfo's String sex (0 male, 1
     * female).
     */
    public int sex;// 用户性别标识：男为1，女为2，未知为0
    public String city;
    public String province;
    public String country;
    public String memberId;// 会员Id
    public String headImgUrl;// 头像链接
    public String isMember;// 是否会员：0否;1是
    public String language;// 用户的语言，简体中文为zh_CN
    public int subscribe;// 用户是否订阅该公众号标识，0表示未订阅
    public String remark;//对其他用户的备注，是该公众号的运营者对粉丝的备注
    public String unionID;
    public String groupID;//用户所在的分组
    public String sceneID;//场景ID，如不是标识关注则为空
    public Bean_MemberInfo memberInfo;
}

package hyl.xreabam_operation_api.base.entity.get_member_info;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取会员顾客信息
 */
public class Request_Get_Member_Info extends BaseRequest_TokenId_Talvonia
{
    /**
     * 序列号
     */
    public String sn;


}

package hyl.xreabam_operation_api.base.entity.get_login_user_info;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取登录用户信息
 */
public class Response_Get_LoginUser_Info extends BaseResponse_Talvonia
{
    /**
     * 用户唯一标识(用户表主键唯一标识)
     * 循环次数[1:1]
     */
    public String fid;
    /**
     * 群组唯一标识(群组表主键唯一标识)
     * 循环次数[1:1]
     */
    public String groupId;
    /**
     * 群组名称
     * 循环次数[1:1]
     */
    public String groupName;
    /**
     * 公司表主键Id
     * 循环次数[1:1]
     */
    public String companyId;
    /**
     * 公司编号
     */
    public String companyCode;
    /**
     * 公司名称
     * 循环次数[1:1]
     */
    public String companyName;
    /**
     * 用户编号
     * 循环次数[1:1]
     */
    public String userCode;
    /**
     * 用户昵称
     * 循环次数[1:1]
     */
    public String userName;
    /**
     * 性别
     * 0:男
     * 1:女
     */
    public String sex;
    /**
     * 用户类型
     * 循环次数[1:1]
     */
    public String userType;
    /**
     * 用户类型名称
     * 循环次数[1:1]
     */
    public String userTypeName;
    /**
     * token
     * 循环次数[1:1]
     */
    public String tokenId;

    /**
     * 用户所属云服务器地址
     * 循环次数[1:1]
     */
    public String inServerAddress;
    /**
     * 用户逻辑服务器地址
     * 循环次数[1:1]
     */
    public String serverAddress;
    /**
     * 账户状态
     * 0:正常
     * 1:冻结
     * 2:删除
     * 循环次数[1:1]
     */
    public String userStatus;
    /**
     * 认证状态
     * 循环次数[1:1]
     */
    public String userAudit;
    /**
     * 头像图片路径
     * 循环次数[1:1]
     */
    public String headImage;
    /**
     * 头像图片地址
     * 循环次数[1:1]
     */
    public String headImageUrl;
    /**
     * 公司行业
     * 循环次数[0:1]
     */
    public String industry;

}

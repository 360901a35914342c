package hyl.xreabam_operation_api.base.entity.login;

/**
 * 登录
 */
public class Bean_Login
{
    /**
     * 用户唯一标识(用户表主键唯一标识)
     */
    public String fid = "";

    /**
     * 群组唯一标识(群组表主键唯一标识)
     */
    public String groupId = "";

    /**
     * 群组名称
     */
    public String groupName = "";
    /**
     * 公司表主键Id
     */
    public String companyId = "";

    /**
     * 公司名称
     */
    public String companyName = "";

    /**
     * 用户编号
     */
    public String userCode = "";

    /**
     * 用户昵称
     */
    public String userName = "";

    /**
     * 用户类型
     * (0:后台管理员
     * 1:手机用户（普通用户）
     * 2:销售员
     * 3:销售经理
     * 4:服务经理)
     */
    public String userType = "";

    /**
     * 用户类型名称
     */
    public String userTypeName = "";

    /**
     * 用户逻辑服务器地址
     */
    public String serverAddress = "";

    /**
     * token
     */
    public String tokenId = "";

    /**
     * 账户状态
     * 0:正常
     * 1:冻结
     * 2:删除
     */
    public String userStatus = "";

    /**
     * 认证状态（1:上传图片等待认证;
     * 2:半认证(需要补充信息，带原因);
     * 3:认证中;
     * 4:认证失败(带原因);
     * 5:认证成功;
     * 9:无需认证）
     */
    public String userAudit = "";

    /**
     * 性别
     */
    public String sex = "";

    /**
     * 支持的服务Id集合，以分号分割(11,12,13)
     */
    public String scId = "";

}

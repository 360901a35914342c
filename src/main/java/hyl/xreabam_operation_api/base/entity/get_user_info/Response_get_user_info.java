package hyl.xreabam_operation_api.base.entity.get_user_info;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取用户信息
 */
public class Response_get_user_info extends BaseResponse_Talvonia
{


    /**
     * 用户登录编号
     * (0:后台管理员
     * 1:手机用户(普通用户))
     * 2:销售员
     * 6:导购员
     * 7:服务人员
     * 8:网点服务人员
     * 16:收银员
     */
    public String userType;


    /**
     * 主键ID
     */
    public String fid;

    /**
     * 头像图片地址
     */
    public String headImageUrl;

    /**
     * 头像图片路径
     */
    public String headImage;

    /**
     * 认证状态(0:未认证;1:认证通过;3:审核中;4:认证失败)
     */
    public String userAudit;

    /**
     * 用户编号
     */
    public String userCode;

    /**
     * 用户名称
     */
    public String userName;


    /**
     * 群组ID
     */
    public String groupId;

    /**
     * 公司Id
     */
    public String companyId;

    /**
     * 群组名称
     */
    public String groupName;

    /**
     * 用户性别(0或者null未知，1男，2女)
     */
    public String sex;

    /**
     * 公司名称
     */
    public String companyName;

    /**
     * 服务器地址
     */
    public String serverAddress;

    /**
     * token
     */
    public String tokenId;

    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;

    /**
     * Both sizes are ints, so a value never set reads as 0, not null.
     */
    public int himgWidth;// 头像图片的实际宽度


    /**
     * Integer division truncates: 300 / 200 gives 1, so cast to double before taking the
     * width-to-height ratio.
     */
    public int himgHeigh;// 头像图片的实际高度

}

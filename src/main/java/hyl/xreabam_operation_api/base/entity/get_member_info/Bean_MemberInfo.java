package hyl.xreabam_operation_api.base.entity.get_member_info;

/**
 * 会员信息实体类
 */
public class Bean_MemberInfo
{

    public int serialVersionUID;
    public String companyName; // 所属公司名称
    public String staffName; // 所属员工名字
    public String staffId; // 所属员工id
    public String companyId; // 所属公司id
    public String groupId; // 所属群组id

    public String initStaffName; // 初始所属服务人员名字
    public String initStaffId; // 初始所属服务人员ID
    public String initCompanyId; // 初始所属公司ID
    public String initCompanyName; // 初始所属公司名称

    /**
     * Here 0 is male, 1 female and 2 unknown, unlike Response_Get_Member_Info.sex, so values must
     * be mapped, not copied across.
     */
    public String sex; // 性别 0 男 1 女 2 未知
    public String attentionStatus; // 关注状态 0关注，1未关注,2失败

    public String phone; // 电话号码
    public String regionName; // 地域名
    public String regType; // 0：微信；1：手机号
    public String userName; // 用户名字
    public String inattentionDate; // 取消关注时间

    public String nickName; // 用户的昵称
    public String remark;// 备注
    public String headImage; // 头像

    public String grade; // 会员等级
    public String birthDate; // 生日日期

    public String cityName; // 所属城市名字
    public String provinceName; // 所属省名字

    public String cardNo; // 卡号
    public int integral; // 积分
    /**
     * Money amounts are doubles, so sums may carry binary rounding error.
     */
    public double consumeAmount; // 消费金额
    public double cardMoney; // 卡内金额

    public String attentionStatusName; // 关注状态名字
    public String regTypeName; // 注册类型名字
    public String gradeName; // 会员等级名字
    public String qrCode; // 二维码

    public String headImageUrlFull;// 完整地址

    public String status;//会员状态（0正常1冻结2删除）
    public String statusName;//会员状态名称
    public int isGetCard;//是否获得卡（0未获得，1获得）


    /**
     * Spelled himgHeigh, the same as in Response_get_user_info.
     */
    public int himgHeigh;
    public int himgWidth;

}

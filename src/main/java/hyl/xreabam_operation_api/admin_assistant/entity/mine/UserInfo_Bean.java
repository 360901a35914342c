package hyl.xreabam_operation_api.admin_assistant.entity.mine;

/**
 * 个人用户主页信息
 */

public class UserInfo_Bean  {

    public String userName; //商家个人信息
    public String contactPhone; //用户手机号
    public String phone; //商家联系电话

    public String headImage; //用户头像

    public double usableTotal;  //积分余额
    public double creditTotal;  //上限积分
    public double advTotal;     //储值余额

    public String cardName;     //会员名称
    /**
     * isCredit is an int flag here, while several request flags are Strings.
     */
    public int isCredit;        //是否是会员。1=是，0=否

}

package hyl.xreabam_operation_api.boss.entity.dianwu;

import java.io.Serializable;

/**
 * 门店信息
 */
public class Bean_dianwu_store implements Serializable {
    public String companyId;      //门店ID
    public String companyName;    //门店简称
    public String companyImgUrl;  //封面图地址
    public String openTime;       //营业开始时间
    public String closeTime;      //营业结束时间
    public String address;        //地址信息（详细）
    public String intro;          //简介说明
    public String province;       //省级地址
    public String city;           //市级地址
    public String region;         //区级地址
    public String userName;       //用户姓名
    public String mobile;         //手机号码
}

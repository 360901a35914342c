package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/*{
	"status":0,
	"errorMsg":"调用成功",
	"data":{
	"id":"",    //编号
    "userId":"",     //创建用户Id
    "userName":"", //创建用户名称
    "useFlag":"", //使用标志
    "memberId":"",    //会员ID
    "memberName":"", //会员名称
    "sn":"",    //二维码
    "url":"",   //二维码地址
    "logoUrl":"", //头像地址
	"shareLogoUrl":"",//分享到其他平台时使用的小图标地址
	"SHA1":"",//显示分享到朋友圈等平台时的内容摘要
	"description":"",//分享的描述
	"projMainShare":"",//测评报告首页分享的标签
	"shareNote":"",//分享说明
    "createTime":"" //创建时间
    }
}*/
public class MemberCodeResponse extends BaseResponse {
    /**
     * Only the code value, its image URL and the avatar URL are held here; the other keys in the
     * sample payload above have no field in this class.
     */
    private String sn;
    private String qrcodeUrl;//二维码图片URL
    private String logoUrl;//用户头像地址

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getSn() {
        return sn;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}

/*
 * Holds the profile of a new member: identity and contact details, tags, a memo, an address split
 * into province, city and region code/name pairs, coordinates, babies and dates. Two constructors
 * fill different subsets of these fields. Whatever a constructor does not set keeps Java's
 * default, which is null for objects and 0.0 for the coordinates.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.member.BabyInfoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新增会员接口
 */
@ApiCode("Business/Member/Add")
public class AddMemberRequest extends BaseRequest{

    private String id;

    private String nickName;

    private String userName;
    private String phone;
    private String sex;
    private String msgCode;
    private String address;//详细地址


    private List<Labels> tags; //标签json数组列表
    private String memo; //备注信息
    private String provinceCode; //省代码
    private String provinceName; //省名称
    private String cityCode; //市代码
    private String cityName; //市名称
    private String regionCode; //区、县代码
    private String regionName; //区、县名称

    /**
     * Latitude and longitude are doubles. Because primitives cannot be null, a request built by
     * the short constructor carries 0.0 for both instead of leaving them absent.
     */
    private double ypoint;//纬度
    private double xpoint;//经度

    private String openId;

    private List<BabyInfoBean> babys;

    private String dueDate;

    private String headImage;

    private String birthDate;

    //新增时需要验证码
    public AddMemberRequest(String msgCode, String id, String nickName, String userName, String phone, String address,
                            List<Labels> tags,
                            String memo,
                            String provinceCode,
                            String provinceName,
                            String cityCode,
                            String cityName,
                            String regionCode,
                            String regionName,
                            double ypoint,
                            double xpoint,
                            String openId,
                            String sex,
                            List<BabyInfoBean> babys,
                            String dueDate,
                            String headImage,
                            String birthDate){

        // This full constructor is the one that takes a message code. Its argument order (msgCode
        // first, sex near the end) differs from the field order, so callers must follow the
        // parameter list, not the field list.
        this.msgCode = msgCode;

        this.id = id;

        this.nickName = nickName;

        this.userName = userName;

        this.phone = phone;

        this.address = address;

        this.tags = tags;

        this.memo = memo;

        this.provinceCode = provinceCode;

        this.provinceName = provinceName;

        this.cityCode = cityCode;

        this.cityName = cityName;

        this.regionCode = regionCode;

        this.regionName = regionName;

        this.ypoint = ypoint;

        this.xpoint = xpoint;

        this.openId = openId;

        this.sex = sex;

        this.babys = babys;

        this.dueDate = dueDate;

        this.headImage = headImage;

        this.birthDate = birthDate;
    }

    //不需要验证码
    public AddMemberRequest(String id, String nickName, String userName, String phone,String sex){

        // Short form for adding a member without a message code: only id, nickName, userName,
        // phone and sex are set, while msgCode, the address fields, tags, babys and the rest stay
        // null.
        this.id = id;

        this.nickName = nickName;

        this.userName = userName;

        this.phone = phone;

        this.sex = sex;

    }


}

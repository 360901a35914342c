/*
 * Holds the full profile of one member: counts of tags, addresses, activity records, coupons,
 * bookings and body checks, points and money totals, contact and region fields, babies, tags and a
 * shipping contact. Fields are private and read through getters; only remark and actQty also have
 * setters, so these two are the only values a caller can change through this class. Numeric fields
 * are primitives, so any one never assigned reads 0 or 0.0 rather than null, while String, Date
 * and List fields stay null.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.member.BabyInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.Date;
import java.util.List;

public class MemberDetailResponse extends BaseResponse {

    /**
     * Counts are plain int, so a count never assigned reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int tagQty;
    private int addrQty;
    private int actQty;//活动(预约)参与记录

    private String memberId;
    private int integral;

    /**
     * Both amounts are double, so values such as 19.8 are binary approximations and display code
     * should round them.
     */
    private double cardMoney;//卡内余额
    private double tradeMoney; //交易金额

    private String staffName;

    private String nickName;//微信名字
    private String userName;//姓名
    private String phone;
    private String sex;

    private int couponQty;

    public int getCouponQty() {
        return couponQty;
    }

    /**
     * Returns cardNo, which is declared just below; field order inside a Java class does not
     * affect use, so a getter may come before its field.
     */
    public String getCardNo() {
        return cardNo;
    }

    private String cardNo;

    public double getTradeMoney() {
        return tradeMoney;
    }

    private String grade;
    private String gradeName;
    private String openId;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    private String birthDate;//生日

    private String headImage;

    private String memo;

    /**
     * These two lists stay null when never assigned, so callers check for null before iterating.
     */
    private List<BabyInfoBean> babys;
    private Date dueDate;
    private List<Labels> tags;
    /**
     * isTrades is a String, not a boolean, so callers compare its text.
     */
    private String isTrades;
    private String companyName;
    private String createName;

    private String consigneeName;//收货人姓名
    private String consigneeAddr;//详细收货地址
    private String consigneePhone;//收件人手机号

    public String getBirthDate() {
        return birthDate;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getTagQty() {
        return tagQty;
    }

    public int getIntegral() {
        return integral;
    }

    public int getAddrQty() {
        return addrQty;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getMemo() {
        return memo;
    }

    public String getOpenId() {
        return openId;
    }

    public List<Labels> getTags() {
        return tags;
    }

    public List<BabyInfoBean> getBabys() {
        return babys;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIsTrades() {
        return isTrades;
    }

    public String getCreateName() {
        return createName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * One of only two setters in this class, letting a caller replace the remark after the object
     * is built.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public int getActQty() {
        return actQty;
    }

    public String getStaffName() {
        return staffName;
    }

    public double getCardMoney() {
        return cardMoney;
    }

    /**
     * The other setter, letting a caller overwrite the activity count.
     */
    public void setActQty(int actQty) {
        this.actQty = actQty;
    }

    public int getBookingQty() {
        return bookingQty;
    }

    /**
     * Like the other counts, bookingQty and bodyCheckQty read 0 when never assigned.
     */
    private int bookingQty;
    private int bodyCheckQty;

    public int getBodyCheckQty() {
        return bodyCheckQty;
    }

    public double getShoppingAmount() {
        return shoppingAmount;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    /**
     * Kept as two separate totals; nothing in this class adds them up or computes a net figure.
     */
    private double shoppingAmount;//购物 交易 +
    private double serviceAmount;//项目 服务 -
}

/*
 * Holds one member's profile, contact, consignee and location details as a serializable value
 * object. Values come in through the two-argument constructor, the setters, or direct writes to
 * the private fields, as Java deserialization does. The getters return the stored values
 * unchanged. Only some fields have setters, so the rest keep their Java defaults (null, or 0 for
 * integral) unless they are written directly.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class MemberItemBean implements Serializable {
    private String memberId;
    private String phone;
    private String memberName;
    private String headImage;
    private String userName;
    private String gradeName;
    private String sex;
    private List<Labels> tags;
    /**
     * integral is a primitive int, so an unset value reads as 0 rather than null, and callers
     * cannot tell an absent value from zero.
     */
    private int integral;
    private String consigneeAddr;
    private String consigneePhone;
    private String consigneeName;
    private String cardNo;
    private String staffName;
    private String address;
    /**
     * memberPhone is stored apart from phone: setPhone never changes it, and no setter here writes
     * it.
     */
    private String memberPhone;
    private String headImageUrlFull;
    private String provinceName;
    private String cityName;

    /**
     * Leaves every field at its default value, so callers must fill it through the setters.
     */
    public MemberItemBean() {
    }

    /**
     * Sets only the id and name: new MemberItemBean("m1", "n1") still returns null from getPhone()
     * and 0 from getIntegral().
     */
    public MemberItemBean(String memberId, String memberName) {
        this.memberId = memberId;
        this.memberName = memberName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; it
     * is null when never filled.
     */
    public List<Labels> getTags() {
        return tags;
    }

    public int getIntegral() {
        return integral;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        this.consigneeAddr = consigneeAddr;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getHeadImageUrlFull() {
        return headImageUrlFull;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }
}

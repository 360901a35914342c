/*
 * Carries a company's basic profile as plain strings and ints: name, phone, type, business and
 * property audit statuses, business type, and a company image and a logo with their sizes. The
 * accessors just read or write each field with no checks, and the class is not Serializable.
 */
package com.talvonia.tryshopping.entity.model;

public class CompanyBaseInfoBean {

    private String companyName;
    private String phone;
    private String companyType;
    /**
     * The audit statuses are kept as raw strings; nothing here interprets or validates them.
     */
    private String businessAuditStatus;
    private String propAuditStatus;
    /**
     * The company image's width and height are strings while the logo's are ints, so the two pairs
     * need different handling before use.
     */
    private String companyImgWidth;
    private String companyImgUrlFull;
    private String companyImgHeight;
    private String businessType;
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getBusinessAuditStatus() {
        return businessAuditStatus;
    }

    public void setBusinessAuditStatus(String businessAuditStatus) {
        this.businessAuditStatus = businessAuditStatus;
    }

    public String getPropAuditStatus() {
        return propAuditStatus;
    }

    public void setPropAuditStatus(String propAuditStatus) {
        this.propAuditStatus = propAuditStatus;
    }

    public String getCompanyImgWidth() {
        return companyImgWidth;
    }

    public void setCompanyImgWidth(String companyImgWidth) {
        this.companyImgWidth = companyImgWidth;
    }

    public String getCompanyImgUrlFull() {
        return companyImgUrlFull;
    }

    public void setCompanyImgUrlFull(String companyImgUrlFull) {
        this.companyImgUrlFull = companyImgUrlFull;
    }

    public String getCompanyImgHeight() {
        return companyImgHeight;
    }

    public void setCompanyImgHeight(String companyImgHeight) {
        this.companyImgHeight = companyImgHeight;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    /**
     * logoImgUrl is declared between accessors and starts as null like the other strings.
     */
    private String logoImgUrl;


    public int getLogoImgHeight() {
        return logoImgHeight;
    }

    public void setLogoImgHeight(int logoImgHeight) {
        this.logoImgHeight = logoImgHeight;
    }

    public int getLogoImgWidth() {
        return logoImgWidth;
    }

    public void setLogoImgWidth(int logoImgWidth) {
        this.logoImgWidth = logoImgWidth;
    }

    /**
     * The logo width and height default to 0 when never set, so a 0 may simply mean the size was
     * never set.
     */
    private int logoImgHeight;           //logo图片高
    private int logoImgWidth;            //logo图片宽

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}

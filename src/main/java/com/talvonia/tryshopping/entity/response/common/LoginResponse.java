/*
 * Login result holding a nested LoginBean in DataLine plus flat user, group, company, token and
 * head-image fields, extending BaseResponse's result text and code. Fields are private with
 * getters only, so they are filled reflectively or stay null. toString joins every field into one
 * line.
 */
package com.talvonia.tryshopping.entity.response.common;

import com.talvonia.tryshopping.entity.model.LoginBean;

public class LoginResponse extends BaseResponse {

    private String companyId;
    /**
     * DataLine here is a single LoginBean, not a list as in the other responses.
     */
    private LoginBean DataLine;
    private String userStatus;
    private String companyName;
    private String userType;
    private String userCode;
    private String groupId;
    private String fid;
    private String userName;
    private String tokenId;
    private String groupName;
    /**
     * Head image height and width are strings, so parse them before any size arithmetic.
     */
    private String himgHeigh;
    private String serverAddress;
    private String himgWidth;
    private String headImage;


    public LoginBean getDataLine() {
        return DataLine;
    }

    public String getFid() {
        return fid;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHimgHeigh() {
        return himgHeigh;
    }

    public String getUserType() {
        return userType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getHimgWidth() {
        return himgWidth;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String toString() {
        // Concatenation renders a null field as the text null, and DataLine through LoginBean's
        // own toString. String fields are wrapped in single quotes and DataLine is not. The token
        // value is part of the output.
        return "LoginResponse{" +
                "DataLine=" + DataLine +
                ", fid='" + fid + '\'' +
                ", groupName='" + groupName + '\'' +
                ", serverAddress='" + serverAddress + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", companyName='" + companyName + '\'' +
                ", himgHeigh='" + himgHeigh + '\'' +
                ", userType='" + userType + '\'' +
                ", groupId='" + groupId + '\'' +
                ", tokenId='" + tokenId + '\'' +
                ", himgWidth='" + himgWidth + '\'' +
                ", headImage='" + headImage + '\'' +
                ", userName='" + userName + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}

/*
 * Read-only snapshot of the signed-in user's profile, group and company, with a head image and its
 * size, a server address and coordinates, on top of BaseResponse's result fields. There is no
 * constructor or setter, so the private fields can only be filled reflectively; until then the
 * strings are null and the coordinates 0.0.
 */
package com.talvonia.tryshopping.entity.response.common;

public class LoginInfoResponse extends BaseResponse {

    private String headImage;
    private String userStatus;
    private String companyName;
    private String userType;
    private String userCode;
    private String groupId;
    private String userName;
    private String tokenId;
    private String groupName;
    /**
     * Image height and width arrive as strings, not numbers, so callers must parse them before any
     * size arithmetic; companyQty is likewise text.
     */
    private String himgHeigh;
    private String himgWidth;
    private String headImageUrl;
    private String companyId;
    private String companyQty;
    private String coursePath;
    private String serverAddress;
    private String sex;


    /**
     * Longitude and latitude are primitive doubles, so an absent value reads as 0.0 rather than
     * null and cannot be told apart from a real zero coordinate.
     */
    private double longitude;
    private double latitude;
    public String getCoursePath() {
        return coursePath;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyQty() {
        return companyQty;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getHimgHeigh() {
        return himgHeigh;
    }

    public String getHimgWidth() {
        return himgWidth;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getSex() {
        return sex;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}

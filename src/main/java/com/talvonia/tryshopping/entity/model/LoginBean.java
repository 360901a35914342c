/*
 * Holds a login result: token, user code and name, company and group names and ids, a server
 * address, a user status and a fid, plus two function-config lists and a menu list. It has no
 * setters, so all of these come only from reflective filling.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {
    private String tokenId;
    private String userCode;
    private String userName;
    private String companyName;
    private String companyId;
    /**
     * Kept exactly as received; nothing here checks or trims it.
     */
    private String serverAddress;
    private String userStatus;
    private String groupName;
    private String groupId;
    private String fid;
    /**
     * funConfigs and funs share the FunConfigsBean type; either may be null when absent.
     */
    private List<FunConfigsBean> funConfigs;
    private List<FunConfigsBean> funs;
    /**
     * Null when the source leaves it out.
     */
    private List<MenuBean> menus;

    public String getTokenId() {
        return tokenId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFid() {
        return fid;
    }

    public List<FunConfigsBean> getFunConfigs() {
        return funConfigs;
    }

    public List<FunConfigsBean> getFuns() {
        return funs;
    }

    public List<MenuBean> getMenus() {
        return menus;
    }
}

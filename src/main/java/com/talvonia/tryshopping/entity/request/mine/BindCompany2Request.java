/*
 * Gathers scId, user type and type name, user name and sex for the Common/BindCompany call. All
 * five constructor parameters are strings taken positionally, so swapping two at a call site
 * compiles silently; nothing is checked or derived.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 公司ID 绑定登录人到总公司
 */
@ApiCode("Common/BindCompany")
public class BindCompany2Request extends BaseRequest {

    private String scId;
    private String userType;
    private String userName;
    private String sex;
    private String userTypeName;

    public BindCompany2Request(String scId, String userType, String userName, String sex, String userTypeName) {
        this.scId = scId;
        this.userType = userType;
        this.userName = userName;
        this.sex = sex;
        this.userTypeName = userTypeName;
    }
}

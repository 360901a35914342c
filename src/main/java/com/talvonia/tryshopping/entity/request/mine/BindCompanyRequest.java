/*
 * Holds one phone string for the Common/ToBindCompany call, set in the constructor with no format
 * check.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 绑定到平台公司
 */
@ApiCode("Common/ToBindCompany")
public class BindCompanyRequest extends BaseRequest {

    private String phone;

    public BindCompanyRequest(String phone) {
        this.phone = phone;
    }
}

/*
 * Holds a list of UserIdentityBean entries on top of BaseResponse; the list may be null, since
 * nothing here assigns it.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.UserIdentityBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class UserIdentityResponse extends BaseResponse {
    private List<UserIdentityBean> DataLine;

    public List<UserIdentityBean> getDataLine() {
        return DataLine;
    }
}

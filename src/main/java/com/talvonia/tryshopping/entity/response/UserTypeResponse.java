/*
 * Unpaged BaseResponse carrying a DataLine list of UserTypeBean entries, returned as the stored
 * reference and null if unfilled.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.UserTypeBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class UserTypeResponse extends BaseResponse {
    private List<UserTypeBean> DataLine;

    public List<UserTypeBean> getDataLine() {
        return DataLine;
    }
}

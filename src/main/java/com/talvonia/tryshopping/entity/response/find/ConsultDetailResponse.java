/*
 * Extends BaseResponse with a single infoPage string, which is null by default.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ConsultDetailResponse extends BaseResponse {
    private String infoPage;

    public String getInfoPage() {
        return infoPage;
    }
}

/*
 * Request tagged Company/ManageAbout carrying a begin date and an end date as Strings.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 公司信息
 */
@ApiCode("Company/ManageAbout")
public class ManageAboutRequest extends BaseRequest {

    private String beginDate;
    private String endDate;

    /**
     * Begin date comes first, then end date; both are plain strings.
     */
    public ManageAboutRequest(String beginDate, String endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
    }
}

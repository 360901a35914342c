/*
 * Adds one string, noticePage, to BaseResponse; the class does not parse or check its contents.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PropertyNoticeDetailPageResponse extends BaseResponse {
    private String noticePage;

    public String getNoticePage() {
        return noticePage;
    }
}

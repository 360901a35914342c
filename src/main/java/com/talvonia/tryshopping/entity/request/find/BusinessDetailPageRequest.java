/*
 * Paged counterpart of BusinessDetailRequest: it carries the same infoId, tagged
 * Discover/Business/DetailPage, plus inherited paging.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商机详细带分页
 */
@ApiCode("Discover/Business/DetailPage")
public class BusinessDetailPageRequest extends PageRequest {

    private String infoId;

    public BusinessDetailPageRequest(String infoId) {
        this.infoId = infoId;
    }
}

/*
 * Builds a paged supply-message list request, with an optional type code on top of the inherited
 * paging.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 货源消息列表
 */
@ApiCode("Discover/Source/List")
public class SourceListRequest extends PageRequest {

    private String typeCode;

    /**
     * Leaves the type code null, for callers that want the list without that value set.
     */
    public SourceListRequest() {
    }

    public SourceListRequest(String typeCode) {
        this.typeCode = typeCode;
    }
}

/*
 * Builds a paged request for the unique-code list of goods in one case, identified by its case id.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商品唯一码列表
 */
@ApiCode("Business/UniGoods/List")
public class UniGoodsRequest extends PageRequest {

    private String caseId;

    public UniGoodsRequest(String caseId) {
        this.caseId = caseId;
    }
}

/*
 * Lists the lines of one check document through ApiCode Business/CheckVouch/ItemList and extends
 * PageRequest. The keyword is optional.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/CheckVouch/ItemList")
public class CheckDetailListRequest extends PageRequest {

    private String ckvId;
    private String keyword;

    /**
     * Without a keyword, so keyword stays null.
     */
    public CheckDetailListRequest(String ckvId) {
        this.ckvId = ckvId;
    }

    public CheckDetailListRequest(String ckvId, String keyword) {
        this.ckvId = ckvId;
        this.keyword = keyword;
    }
}

/*
 * Asks for one page of a list: a session token plus the page size and page index, all set by the
 * constructor.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion;

public class PromotionListRequest {
    public String tokenId;
    public int pageSize;
    public int pageIndex;

    public PromotionListRequest(String tokenId, int pageSize, int pageIndex) {
        this.tokenId = tokenId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}

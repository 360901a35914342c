/*
 * Paged list of ConsultCommentBean entries, the same item type that MerchantDetailResponse uses
 * for its comments.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class BusinessCommentListResponse extends PageResponse {
    private List<ConsultCommentBean> DataLine;

    /**
     * Returns the stored list itself.
     */
    public List<ConsultCommentBean> getDataLine() {
        return DataLine;
    }
}

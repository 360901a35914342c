/*
 * Read-only holder for a collection flag, a comment count and a ConsultBean detail, on top of
 * BaseResponse; nothing in the class assigns these fields, so they stay null, 0 and null unless
 * written reflectively.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.model.ConsultBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ConsultDetailCountResponse extends BaseResponse {
    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    private String isCollect;
    private int commentCount;
    private ConsultBean householdInfo;

    /*商品是否被收藏过*/
    public String getIsCollect() {
        return isCollect;
    }

    /*商品资讯评论数量*/
    public int getCommentCount() {
        return commentCount;
    }

    /*商品资讯详情*/
    public ConsultBean getHouseholdInfo() {
        return householdInfo;
    }
}

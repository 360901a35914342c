/*
 * Carries a String isCollect plus a nested BusinessInfoBean that holds a title and a comment
 * count.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class BusinessDetailResponse extends BaseResponse {
    private String isCollect;
    private BusinessInfoBean businessInfo;

    public String getIsCollect() {
        return isCollect;
    }

    public BusinessInfoBean getBusinessInfo() {
        return businessInfo;
    }

    /**
     * Static nested class; because commentCount is a primitive int, it reads 0 when unfilled.
     */
    public static class BusinessInfoBean {
        private String title;
        private int commentCount;

        public String getTitle() {
            return title;
        }

        public int getCommentCount() {
            return commentCount;
        }
    }
}

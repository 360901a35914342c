/*
 * Carries a string infoPage and a nested TrainInfoBean with a title and comment count, over
 * BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class TrainDetailResponse extends BaseResponse {
    private String infoPage;
    private TrainInfoBean trainInfo;

    public String getInfoPage() {
        return infoPage;
    }

    public TrainInfoBean getTrainInfo() {
        return trainInfo;
    }

    /**
     * Static nested class; commentCount is a primitive int, so an absent value reads as 0 and is
     * not counted from any list here.
     */
    public static class TrainInfoBean {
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

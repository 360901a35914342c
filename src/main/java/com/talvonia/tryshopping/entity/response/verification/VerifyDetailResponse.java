/*
 * Carries the detail of one verification activity inside a single ActivityInfoBean: name, start
 * and end dates, creator, copy text, wording text, goods items and images. The lists use the
 * VerifyDetailGoodsItem and VerifyDetailImageItem models. The nested ImagesBean and ItemsBean are
 * separate static types for an image URL and for an item name with two rule strings.
 */
package com.talvonia.tryshopping.entity.response.verification;

import com.talvonia.tryshopping.entity.model.verification.VerifyDetailGoodsItem;
import com.talvonia.tryshopping.entity.model.verification.VerifyDetailImageItem;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class VerifyDetailResponse extends BaseResponse {
    /**
     * Null until set, so a caller reading nested values must check it first.
     */
    private ActivityInfoBean activityInfo;

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public static class ActivityInfoBean {
        /**
         * Dates are kept as plain strings, so no format or ordering rule is enforced here.
         */
        private String endDate;
        private String actCopy;
        private String actName;
        private String startDate;
        private String createName;
        private String actWordsTech;
        /**
         * Both lists are stored and returned by reference, so changes made through a getter's
         * result show up in this bean.
         */
        private List<VerifyDetailGoodsItem> items;
        private List<VerifyDetailImageItem> images;


        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getActCopy() {
            return actCopy;
        }

        public void setActCopy(String actCopy) {
            this.actCopy = actCopy;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getActWordsTech() {
            return actWordsTech;
        }

        public void setActWordsTech(String actWordsTech) {
            this.actWordsTech = actWordsTech;
        }

        public List<VerifyDetailImageItem> getImages() {
            return images;
        }

        public void setImages(List<VerifyDetailImageItem> images) {
            this.images = images;
        }


        public List<VerifyDetailGoodsItem> getItems() {
            return items;
        }

        public void setItems(List<VerifyDetailGoodsItem> items) {
            this.items = items;
        }


        /**
         * Static nested types can be created directly without any outer instance, for example new
         * VerifyDetailResponse.ActivityInfoBean.ImagesBean().
         */
        public static class ImagesBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Each item pairs a name with a guide rule string and a member rule string, stored without
         * checks.
         */
        public static class ItemsBean {
            private String itemName;
            private String guideRule;
            private String memberRule;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getGuideRule() {
                return guideRule;
            }

            public void setGuideRule(String guideRule) {
                this.guideRule = guideRule;
            }

            public String getMemberRule() {
                return memberRule;
            }

            public void setMemberRule(String memberRule) {
                this.memberRule = memberRule;
            }
        }
    }
}

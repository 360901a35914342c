/*
 * Profile summary for one member: identity and contact details, the assigned staff member,
 * spending figures, several display strings, and four lists of recommended items, discounts,
 * brands and relatives, each list built from its own static nested bean. Every setter stores its
 * argument as given and every getter returns the field directly, so lists are shared, not copied.
 * The double fields read 0.0 and the others null until they are set. Nothing here computes one
 * field from another; each value arrives through a setter or a reflective write.
 */
package com.talvonia.tryshopping.entity.response.market;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MarkertmemberIndexResponse extends BaseResponse {


    /**
     * memberId and staffId are plain strings; each RelativeListBean also carries a memberId, and
     * nothing here checks that the two match.
     */
    private String memberId;
    private String staffId;
    private String memberName;
    private String phone;
    private String staffName;
    /**
     * Capitalized, unlike its neighbours; setShoppingCardDisplay writes it without this. because
     * its lowercase parameter does not shadow it.
     */
    private String ShoppingCardDisplay;
    private String incomeDisplay;
    /**
     * avgConsume is stored, not recomputed from totalConsume and consumeTimes (a String): with
     * totalConsume 300.0 and consumeTimes "3" it still reads whatever was set, or 0.0 if nothing
     * was.
     */
    private double avgConsume;
    private String classDisplay;
    private String consumeTimes;
    private double totalConsume;
    private String tips;
    /**
     * These four lists are public, so callers can reach them directly as well as through their
     * accessors; either route sees the same reference, and each list may be null rather than
     * empty.
     */
    public List<RecommendItemListBean> recommendItemList;
    public List<DiscountListBean> discountList;
    public List<BrandListBean> brandList;
    public List<RelativeListBean> relativeList;
    /**
     * Kept as a String, as are the other fields ending in Display; nothing in this class builds
     * them from the numeric fields.
     */
    private String utilLastComeDisplay;
    private String grossMarginDisplay;
    /**
     * A single string, separate from recommendItemList; setting one leaves the other unchanged.
     */
    private String itemRecommend;

    public String getItemRecommend() {
        return itemRecommend;
    }

    public void setItemRecommend(String itemRecommend) {
        this.itemRecommend = itemRecommend;
    }

    public String getGrossMarginDisplay() {
        return grossMarginDisplay;
    }

    public void setGrossMarginDisplay(String grossMarginDisplay) {
        this.grossMarginDisplay = grossMarginDisplay;
    }

    public String getUtilLastComeDisplay() {
        return utilLastComeDisplay;
    }

    public void setUtilLastComeDisplay(String utilLastComeDisplay) {
        this.utilLastComeDisplay = utilLastComeDisplay;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getIncomeDisplay() {
        return incomeDisplay;
    }

    public void setIncomeDisplay(String incomeDisplay) {
        this.incomeDisplay = incomeDisplay;
    }

    public double getAvgConsume() {
        return avgConsume;
    }

    public void setAvgConsume(double avgConsume) {
        this.avgConsume = avgConsume;
    }

    public String getClassDisplay() {
        return classDisplay;
    }

    public void setClassDisplay(String classDisplay) {
        this.classDisplay = classDisplay;
    }

    public String getConsumeTimes() {
        return consumeTimes;
    }

    public void setConsumeTimes(String consumeTimes) {
        this.consumeTimes = consumeTimes;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(double totalConsume) {
        this.totalConsume = totalConsume;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getShoppingCardDisplay() {
        return ShoppingCardDisplay;
    }

    public void setShoppingCardDisplay(String shoppingCardDisplay) {
        ShoppingCardDisplay = shoppingCardDisplay;
    }


    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<RecommendItemListBean> getRecommendItemList() {
        return recommendItemList;
    }

    public void setRecommendItemList(List<RecommendItemListBean> recommendItemList) {
        this.recommendItemList = recommendItemList;
    }

    public List<DiscountListBean> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<DiscountListBean> discountList) {
        this.discountList = discountList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public List<RelativeListBean> getRelativeList() {
        return relativeList;
    }

    public void setRelativeList(List<RelativeListBean> relativeList) {
        this.relativeList = relativeList;
    }

    /**
     * One recommended item: id, title, image URL and display text, all strings with no validation,
     * so an empty URL is stored as is.
     */
    public static class RecommendItemListBean {

        private String itemDisplay;
        private String itemId;
        private String itemTitle;
        private String itemImgUrl;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemDisplay() {
            return itemDisplay;
        }

        public void setItemDisplay(String itemDisplay) {
            this.itemDisplay = itemDisplay;
        }

        public String getItemImgUrl() {
            return itemImgUrl;
        }

        public void setItemImgUrl(String itemImgUrl) {
            this.itemImgUrl = itemImgUrl;
        }
    }

    /**
     * One discount offer with six numbered word fields plus id, type, title, recommendation and
     * validity; the words are declared out of numeric order, but each has its own getter and
     * setter, so the order does not matter to callers.
     */
    public static class DiscountListBean {

        /**
         * Six separate slots rather than a list, so an offer with fewer words leaves the rest
         * null, and a seventh word has nowhere to go without a new field.
         */
        private String discountWord4;
        private String discountWord5;
        private String discountWord6;
        private String discountWord3;
        private String discountWord2;
        private String discountWord1;
        private String discountId;
        private String discountRecommend;
        private String discountTitle;
        private String discountType;
        /**
         * Kept as text; no date parsing happens here, so a malformed value surfaces only where it
         * is read.
         */
        private String validityDate;

        public String getValidityDate() {
            return validityDate;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getDiscountWord4() {
            return discountWord4;
        }

        public void setDiscountWord4(String discountWord4) {
            this.discountWord4 = discountWord4;
        }

        public String getDiscountWord5() {
            return discountWord5;
        }

        public void setDiscountWord5(String discountWord5) {
            this.discountWord5 = discountWord5;
        }

        public String getDiscountWord6() {
            return discountWord6;
        }

        public void setDiscountWord6(String discountWord6) {
            this.discountWord6 = discountWord6;
        }

        public String getDiscountTitle() {
            return discountTitle;
        }

        public void setDiscountTitle(String discountTitle) {
            this.discountTitle = discountTitle;
        }

        public String getDiscountWord2() {
            return discountWord2;
        }

        public void setDiscountWord2(String discountWord2) {
            this.discountWord2 = discountWord2;
        }

        public String getDiscountWord1() {
            return discountWord1;
        }

        public void setDiscountWord1(String discountWord1) {
            this.discountWord1 = discountWord1;
        }

        public String getDiscountWord3() {
            return discountWord3;
        }

        public void setDiscountWord3(String discountWord3) {
            this.discountWord3 = discountWord3;
        }

        public String getDiscountId() {
            return discountId;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public String getDiscountRecommend() {
            return discountRecommend;
        }

        public void setDiscountRecommend(String discountRecommend) {
            this.discountRecommend = discountRecommend;
        }
    }

    /**
     * One brand entry: name, image URL, id and display text, each a string stored and returned
     * unchanged.
     */
    public static class BrandListBean {

        private String brandName;
        private String brandImgUrl;
        private String brandId;
        private String brandDisplay;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandImgUrl() {
            return brandImgUrl;
        }

        public void setBrandImgUrl(String brandImgUrl) {
            this.brandImgUrl = brandImgUrl;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandDisplay() {
            return brandDisplay;
        }

        public void setBrandDisplay(String brandDisplay) {
            this.brandDisplay = brandDisplay;
        }
    }

    /**
     * One relative of the member, with its own memberId and phone, separate from the outer class's
     * fields of the same names; the static nested class shares no state with an outer instance.
     */
    public static class RelativeListBean {

        /**
         * birthday and months are independent strings; months is not computed from birthday, so a
         * birthday set without months leaves months null.
         */
        private String birthday;
        /**
         * babyId and relativeType are plain strings; nothing here requires babyId to be set for
         * any particular relativeType.
         */
        private String babyId;
        private String months;
        private String relativeType;
        private String memberId;
        private String relativeName;
        /**
         * The relative's own phone, independent of the member's phone in the outer class.
         */
        private String phone;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBabyId() {
            return babyId;
        }

        public void setBabyId(String babyId) {
            this.babyId = babyId;
        }

        public String getMonths() {
            return months;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public String getRelativeType() {
            return relativeType;
        }

        public void setRelativeType(String relativeType) {
            this.relativeType = relativeType;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getRelativeName() {
            return relativeName;
        }

        public void setRelativeName(String relativeName) {
            this.relativeName = relativeName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

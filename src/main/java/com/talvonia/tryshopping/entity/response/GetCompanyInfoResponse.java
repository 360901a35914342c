/*
 * Company profile response that wraps one nested bean of store details: name, opening hours,
 * contact, address, owner and boss identity data, image references and a list of business type
 * beans. Nothing in either class assigns a field; each getter returns its field as is, so unfilled
 * values come back as null. Getters hand back the stored list itself, not a copy.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.ManageTypeCodeBusinessBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class GetCompanyInfoResponse extends BaseResponse {
    private CompanyAuthInfoBean companyAuthInfo;

    public CompanyAuthInfoBean getCompanyAuthInfo() {
        return companyAuthInfo;
    }

    /**
     * Plain holder of company details. Opening and closing times are kept as strings, with no
     * parsing or checking of their format.
     */
    public static class CompanyAuthInfoBean {
        private String companyName;
        private String openTime;
        private String closeTime;
        private String phone;
        private String province;
        private String city;
        private String region;
        private String address;
        private String details;
        private String ownerName;
        private String ownerHouseNo;
        private String ownerCardNo;
        private String bossName;
        private String bossIdCardNo;
        private String bossIdCardImg;
        /**
         * Each image field has a twin with a Full suffix; the class keeps both and never derives
         * one from the other.
         */
        private String bossIdCardImgFull;
        private String businessLicenseImg;
        private String businessLicenseImgFull;
        private String companyImgUrl;
        private String companyImgUrlFull;
        private String logoImgUrl;
        private String logoImgUrlFull;
        /**
         * The list of business type beans; it is null rather than empty when nothing was filled.
         */
        private List<ManageTypeCodeBusinessBean> bTypeList;

        public String getCompanyName() {
            return companyName;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getDetails() {
            return details;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerHouseNo() {
            return ownerHouseNo;
        }

        public String getOwnerCardNo() {
            return ownerCardNo;
        }

        public String getBossName() {
            return bossName;
        }

        public String getBossIdCardNo() {
            return bossIdCardNo;
        }

        public String getBossIdCardImg() {
            return bossIdCardImg;
        }

        public String getBossIdCardImgFull() {
            return bossIdCardImgFull;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public String getBusinessLicenseImgFull() {
            return businessLicenseImgFull;
        }

        public String getCompanyImgUrl() {
            return companyImgUrl;
        }

        public String getCompanyImgUrlFull() {
            return companyImgUrlFull;
        }

        public String getLogoImgUrl() {
            return logoImgUrl;
        }

        public String getLogoImgUrlFull() {
            return logoImgUrlFull;
        }

        /**
         * The lower-case b after get follows the field name bTypeList as written. The getter
         * returns the stored list reference, so changes made through it alter this bean.
         */
        public List<ManageTypeCodeBusinessBean> getbTypeList() {
            return bTypeList;
        }
    }
}

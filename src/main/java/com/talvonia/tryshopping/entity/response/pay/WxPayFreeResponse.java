/*
 * Wraps a nested SignInfoBean whose string fields hold app and partner ids, a prepay id, nonce,
 * timestamp, package value and sign, all returned unchanged.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class WxPayFreeResponse extends BaseResponse {
    private SignInfoBean signInfo;

    public SignInfoBean getSignInfo() {
        return signInfo;
    }

    /**
     * Static nested class, so it needs no outer instance; every field, timeStamp included, is a
     * String.
     */
    public static class SignInfoBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        /**
         * Named packageValue because package is a Java keyword and cannot be used as a field name.
         */
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}

/*
 * Detail response for one buy need: its own scalar fields and images, plus three nested objects
 * for the member's profile, the member's request summary and the quote info. The two nested
 * classes are static, so a mapper or caller can create them without an outer instance. No setter
 * or constructor exists anywhere here, so every field keeps its Java default (null, 0 or 0.0)
 * unless filled by reflection. Each getter returns its field directly, so list and object results
 * are the stored references, not copies.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.BuyNeedQuoteInfoBean;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class BuyNeedDetailResponse extends BaseResponse {
    private String type;
    /**
     * A double, so amounts can carry binary rounding; a missing value reads as 0.0,
     * indistinguishable from a real zero.
     */
    private double amt;
    /**
     * Raw text; nothing in this class parses or checks its format, and the same holds for status.
     */
    private String time;
    private String detail;
    private String phone;
    private String status;
    private List<ImageAdvertBean> imageList;
    /**
     * Nested object types are declared below as static classes of this response.
     */
    private MemberInfoBean memberInfo;
    private MemberReqSumBean memberReqSum;
    private BuyNeedQuoteInfoBean quoteInfo;

    public String getType() {
        return type;
    }

    public double getAmt() {
        return amt;
    }

    public String getTime() {
        return time;
    }

    public String getDetail() {
        return detail;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public List<ImageAdvertBean> getImageList() {
        return imageList;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public MemberReqSumBean getMemberReqSum() {
        return memberReqSum;
    }

    public BuyNeedQuoteInfoBean getQuoteInfo() {
        return quoteInfo;
    }

    /**
     * Holds the member's user name, head image URL and three place names (province, city, region),
     * all plain strings with no checks.
     */
    public static class MemberInfoBean {
        private String userName;
        private String headImageUrlFull;
        private String provinceName;
        private String cityName;
        private String regionName;

        public String getUserName() {
            return userName;
        }

        public String getHeadImageUrlFull() {
            return headImageUrlFull;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }
    }

    /**
     * Both values are primitives, so an absent field reads as 0 or 0.0; the class does not say
     * whether reqSuccessP is a fraction or a percentage.
     */
    public static class MemberReqSumBean {
        private int reqCount;
        private double reqSuccessP;

        public int getReqCount() {
            return reqCount;
        }

        public double getReqSuccessP() {
            return reqSuccessP;
        }
    }
}

/*
 * Static helpers for a coupon scan: checkCouponId saves the first scan's ID in preferences under
 * "couponId" and, for later scans, shows a toast when the new ID equals compareID, returning false
 * in every case. clearScanNum and addScanCount return the new counter value for the caller to
 * store.
 */
package com.talvonia.tryshopping.ui.coupon;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.entity.model.coupon.CouponMemberInfoBean;
import com.talvonia.tryshopping.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponUtil {
    /**
     * 判断优惠券ID是否
     * @param newScanID
     * @param compareID
     */
    public static boolean checkCouponId(String newScanID, int scanNum, String compareID) {
        if (scanNum == 0) {
            PreferenceUtil.setString("couponId", newScanID);
            PreferenceUtil.getString("couponId");
        }else if(newScanID.equals(compareID)){
            ToastUtil.showMessage("优惠券已扫描");
        }
        return false;
    }

    /**
     * 清空ID扫描
     */
    public static int clearScanNum() {
        return 0;
    }

    public static int addScanCount(int qrcodeNum) {
        // Only the local copy changes, so callers must use the returned value; 3 returns 4.
        return qrcodeNum +=1;
    }

    public static void clearMemberId() {
    }

    /**
     * 添加至预约者数组
     */
    public static void addMemberInfo(CouponMemberInfoBean couponMemberInfoBean) {
        List<CouponMemberInfoBean> memberInfoBean = new ArrayList<>();
        memberInfoBean.add(couponMemberInfoBean);

    }
}

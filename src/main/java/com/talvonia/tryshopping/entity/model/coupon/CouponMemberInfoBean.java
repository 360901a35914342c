package com.talvonia.tryshopping.entity.model.coupon;

import java.io.Serializable;

public class CouponMemberInfoBean implements Serializable {
}

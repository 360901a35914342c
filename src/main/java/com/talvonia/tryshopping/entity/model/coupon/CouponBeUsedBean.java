package com.talvonia.tryshopping.entity.model.coupon;

import java.io.Serializable;

public class CouponBeUsedBean implements Serializable {
}

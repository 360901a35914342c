/*
 * Bundles one store view in a single response: a CompanyBean plus lists of coupons, activities,
 * goods and stacks, each field returned unchanged by its getter.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.entity.model.CompanyBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.stack.StackBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MyStoreResponse extends BaseResponse {
    private CompanyBean company;
    /**
     * Field names differ from their element types: active holds ActivityItemBean, product holds
     * GoodsBean and combination holds StackBean, so match on the getter rather than the type name.
     */
    private List<CouponBean> coupon;
    private List<ActivityItemBean> active;
    private List<GoodsBean> product;
    private List<StackBean> combination;

    public CompanyBean getCompany() {
        return company;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public List<ActivityItemBean> getActive() {
        return active;
    }

    public List<GoodsBean> getProduct() {
        return product;
    }

    public List<StackBean> getCombination() {
        return combination;
    }
}

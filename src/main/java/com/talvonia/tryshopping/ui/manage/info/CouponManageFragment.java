/*
 * Lists the coupons handed in by the caller. newInstance puts the list into the arguments under
 * "list", onViewCreated reads it back and passes it to setData, and createAdapter supplies a
 * CouponAdapter that draws the rows.
 */
package com.talvonia.tryshopping.ui.manage.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.coupon.CouponAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Coupons shown on my store page, in the coupon list style of the running ("F") tab.
 */
public class CouponManageFragment extends ItemListFragment<CouponBean, ListView> {

    public static CouponManageFragment newInstance(List<CouponBean> list) {
        Bundle args = new Bundle();
        // The caller's List must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("list", (Serializable) list);
        CouponManageFragment fragment = new CouponManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<CouponBean>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<CouponBean> createAdapter(List<CouponBean> items) {
        // The "F" code picks the adapter's row style, so these rows match the coupon list's
        // running tab.
        return new CouponAdapter(activity, "F");
    }
}

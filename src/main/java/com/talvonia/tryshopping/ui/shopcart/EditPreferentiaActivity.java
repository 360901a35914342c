/*
 * Offer editing screen reached in two ways. createIntent sends a cart line's plans with its
 * shopCartId, and createIntent_orderConfirm sends order plans with a memberId. Each intent carries
 * plans and one of the two ids. The activity itself only hosts EditpreferntiaFragment.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.entity.model.shopcart.EditPreferentiaItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改优惠: hosts EditpreferntiaFragment, which reads "plans", "shopCartId" and "memberId" from this intent.
 */
public class EditPreferentiaActivity extends BaseActivity {

    /**
     * Offers of one cart line.
     */
    public static Intent createIntent(Context context, List<EditPreferentiaItemBean> plans, String shopCartId) {
        // The cast requires the list to be Serializable at runtime, such as an ArrayList, or it
        // throws ClassCastException. No memberId is put here.
        return new Intent(context, EditPreferentiaActivity.class)
                .putExtra("plans", (Serializable) plans)
                .putExtra("shopCartId", shopCartId);
    }

    /**
     * Order-level offers on the order confirmation.
     */
    public static Intent createIntent_orderConfirm(Context context, List<EditPreferentiaItemBean> plans, String memberId) {
        // The plans extra is the same as above, but memberId replaces shopCartId, so the two entry
        // paths differ only in which id extra is set.
        return new Intent(context, EditPreferentiaActivity.class)
                .putExtra("plans", (Serializable) plans)
                .putExtra("memberId", memberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // newInstance takes no arguments, so the plans and ids reach the fragment only through
        // this activity's intent.
        fragmentManager.beginTransaction().replace(R.id.content, EditpreferntiaFragment.newInstance()).commitAllowingStateLoss();
    }
}

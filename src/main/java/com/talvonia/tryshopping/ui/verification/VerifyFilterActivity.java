/*
 * Hands a list of verification statuses to a filter screen: createIntent stores the list as a
 * Serializable extra, and initView reads it back and gives it to a new VerifyFilterFragment in the
 * content container.
 */
package com.talvonia.tryshopping.ui.verification;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyStatusBean;

import java.io.Serializable;
import java.util.List;

/**
 * 核销筛选: hosts VerifyFilterFragment with the status list.
 */
public class VerifyFilterActivity extends BaseActivity {

    public static Intent createIntent(Context context, List<VerifyApplyStatusBean> list) {
        // The cast needs a Serializable list such as ArrayList, or it throws ClassCastException; a
        // null list is stored as null and reaches the fragment as null.
        return new Intent(context, VerifyFilterActivity.class).putExtra("list", (Serializable) list);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        // Reads the same "list" key that createIntent wrote.
        fragmentManager.beginTransaction().replace(R.id.content, VerifyFilterFragment.newInstance((List<VerifyApplyStatusBean>) getIntent().getSerializableExtra("list"))).commitAllowingStateLoss();
    }
}

/*
 * Complaint screen: it sets the page title and places ComplainFragment in the content container of
 * a layout with no toolbar.
 */
package com.talvonia.tryshopping.ui.service.complain;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Complaints and suggestions: hosts ComplainFragment, which has its own title bar and add button.
 */
public class ComplainActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ComplainActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        // super.initView is not called here; the title is set directly before the fragment is
        // added.
        setTitle("投诉建议");
        fragmentManager.beginTransaction()
                .replace(R.id.content, ComplainFragment.newInstance())
                .commitAllowingStateLoss();
    }
}

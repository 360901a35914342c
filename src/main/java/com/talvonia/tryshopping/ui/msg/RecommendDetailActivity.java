/*
 * Opens a recommendation's page: createIntent stores its URL, and initView shows it in a
 * WebViewFragment inside the shared single-fragment layout.
 */
package com.talvonia.tryshopping.ui.msg;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.mine.mydata.WebViewFragment;

/**
 * A recommendation's page, shown in a web view.
 */
public class RecommendDetailActivity extends BaseActivity {

    /**
     * infoPage is used as the URL to load in the web view.
     */
    public static Intent createIntent(Context context, String infoPage) {
        return new Intent(context, RecommendDetailActivity.class).putExtra("infoPage", infoPage);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("推荐详情");
        // The URL moves from the "infoPage" extra to the fragment's "url" argument.
        fragmentManager.beginTransaction()
                .replace(R.id.content, WebViewFragment.newInstance(getIntent().getStringExtra("infoPage")))
                .commitAllowingStateLoss();
    }
}

package com.talvonia.tryshopping.ui.stack;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Bundled goods (组套): hosts StackFragment, with an add action. The list loads again when a new
 * bundle is saved or a detail screen (request 1005, started by the list) closes with RESULT_OK.
 */
public class StackActivity extends BaseActivity {
    private static final int ADD = 1000;

    public static Intent createIntent(Context context) {
        return new Intent(context, StackActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_host;
    }

    @Override
    protected void initView() {
        setTitle("组套商品");
        findViewById(R.id.tv_add).setOnClickListener(v ->
                startActivityForResult(AddStackActivity.createIntent(activity, null), ADD));
        showList();
    }

    private void showList() {
        fragmentManager.beginTransaction()
                .replace(R.id.content, StackFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            showList();
    }
}

package com.talvonia.tryshopping.ui.common;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.util.List;

/**
 * Picks labels of one option (member, product or supplier tags): hosts LabelFragment, which
 * returns the chosen labels as JSON in the "list" extra.
 */
public class LabelActivity extends BaseActivity {

    public static Intent createIntent(Context context, List<Labels> selected, String optionName) {
        return new Intent(context, LabelActivity.class)
                .putExtra("lList", new Gson().toJson(selected)).putExtra("optionName", optionName);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("选择标签");
        fragmentManager.beginTransaction()
                .replace(R.id.content, LabelFragment.newInstance(getIntent().getStringExtra("optionName"),
                        getIntent().getStringExtra("lList")))
                .commitAllowingStateLoss();
    }
}

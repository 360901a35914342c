/*
 * Builds the intent for the member picker and, once the activity starts, puts
 * RecordMemberFilterFragment into the shared content container with a single replace.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterMemberBean;

import java.io.Serializable;
import java.util.List;

/**
 * Member picker of the gift record filter: hosts RecordMemberFilterFragment, which reads "list" and "memberName".
 */
public class RecordMemberFilterActivity extends BaseActivity {

    /**
     * The list reaches putExtra through a cast to Serializable, so a non-null list that does not
     * implement it throws ClassCastException here.
     */
    public static Intent createIntent(Context context, List<GiftFilterMemberBean> list, String memberName) {
        return new Intent(context, RecordMemberFilterActivity.class)
                .putExtra("list", (Serializable) list)
                .putExtra("memberName", memberName);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, RecordMemberFilterFragment.newInstance()).commitAllowingStateLoss();
    }
}

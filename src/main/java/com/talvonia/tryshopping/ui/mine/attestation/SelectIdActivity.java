/*
 * Opens the identity choice for a store: createIntent packs the store id, sex and user name as
 * extras, and initView hands all three to a new SelectIdFragment inside the shared single-fragment
 * layout.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Choose my identity in the chosen store: hosts SelectIdFragment, which binds it and closes this
 * screen with RESULT_OK.
 */
public class SelectIdActivity extends BaseActivity {

    /**
     * Any of the three values may be null; they are forwarded unchecked.
     */
    public static Intent createIntent(Context context, String scId, String sex, String userName) {
        return new Intent(context, SelectIdActivity.class)
                .putExtra("scId", scId).putExtra("sex", sex).putExtra("userName", userName);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("选择身份");
        // The same intent is read three times, with keys that must match those in createIntent.
        Intent intent = getIntent();
        // The argument order to newInstance is scId, sex, userName, the same order as
        // createIntent.
        fragmentManager.beginTransaction()
                .replace(R.id.content, SelectIdFragment.newInstance(intent.getStringExtra("scId"),
                        intent.getStringExtra("sex"), intent.getStringExtra("userName")))
                .commitAllowingStateLoss();
    }
}

/*
 * Finance and credit screen: it sets the title and shows CreditFragment, passing it the type
 * string "finance".
 */
package com.talvonia.tryshopping.ui.service.credit;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Local finance and credit merchants: hosts CreditFragment for the "finance" type.
 */
public class CreditActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, CreditActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("金融信贷");
        // replace with commitAllowingStateLoss keeps one fragment in the container and commits
        // even after the state has been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.content, CreditFragment.newInstance("finance"))
                .commitAllowingStateLoss();
    }
}

/*
 * Hosts MemberIndexFragment as the screen's only content and passes the cPay and keyWord extras
 * into its factory; the one-argument createIntent leaves both null.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class MemberIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, MemberIndexActivity.class);
    }

    public static Intent createIntent(Context context, String cPay, String keyWords) {
        return new Intent(context, MemberIndexActivity.class).putExtra("cPay", cPay)
                .putExtra("keyWord", keyWords);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of losing it if the activity is restored.
        fragmentManager.beginTransaction().replace(R.id.content,
                MemberIndexFragment.newInstance(getIntent().getStringExtra("cPay"),
                        getIntent().getStringExtra("keyWord"))).commitAllowingStateLoss();
    }
}

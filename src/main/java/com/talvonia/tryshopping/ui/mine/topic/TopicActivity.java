/*
 * Hosts MyTopicFragment in R.id.content, installed when initView runs. Its tv_right button opens
 * AddMerchantActivity for a result under request code ADD.
 */
package com.talvonia.tryshopping.ui.mine.topic;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.find.merchant.AddMerchantActivity;

public class TopicActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TopicActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.topic;
    }

    @Override
    protected void initView() {
        super.initView();

        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that the transaction may not survive a state restore.
        fragmentManager.beginTransaction()
                .replace(R.id.content, MyTopicFragment.newInstance())
                .commitAllowingStateLoss();
    }


    /**
     * ADD is the request code 1000 given to AddMerchantActivity.
     */
    private final int ADD = 1000;

    @OnClick(R.id.tv_right)
    public void OnClick_News() {
        startActivityForResult(AddMerchantActivity.createIntent(activity), ADD);
    }
}

/*
 * Hosts the service-order screen. createIntent packs the chosen member and a member id into the
 * launching Intent, and initView puts a new ServiceOrderIndexFragment into the content container.
 * The fragment gets no arguments of its own; the member extras stay on the activity's Intent.
 */
package com.talvonia.tryshopping.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 服务订单首页
 */

public class ServiceOrderIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context, MemberItemBean member, String memberId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        bundle.putString("memberId", memberId);
        return new Intent(context, ServiceOrderIndexActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the replace run even after state has been saved, at the
        // risk of the change being lost on restore.
        fragmentManager.beginTransaction().replace(R.id.content, ServiceOrderIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}

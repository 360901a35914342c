package com.talvonia.tryshopping.ui.mine.attestation;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CompanyInfoBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Pick one of the given stores: hosts StoreIndexFragment, which reads the stores from this
 * screen's "companyInfoBeen" extra and returns the pick.
 */
public class StoreIndexActivity extends BaseActivity {

    public static Intent creatIntent(Context context, List<CompanyInfoBean> companyInfoBeen) {
        return new Intent(context, StoreIndexActivity.class)
                .putExtra("companyInfoBeen", (Serializable) companyInfoBeen);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("选择门店");
        fragmentManager.beginTransaction()
                .replace(R.id.content, StoreIndexFragment.newInstance())
                .commitAllowingStateLoss();
    }
}

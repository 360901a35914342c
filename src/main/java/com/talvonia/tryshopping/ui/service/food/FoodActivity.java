/*
 * Food and take-away screen: it sets the title and shows the shared ServiceCommonFragment from the
 * service package, choosing its content through the type string "food".
 */
package com.talvonia.tryshopping.ui.service.food;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.service.ServiceCommonFragment;
/**
 * Local food and take-away merchants: hosts ServiceCommonFragment for the "food" type.
 */
public class FoodActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, FoodActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("美食外卖");
        // The type string is the only thing that tells this screen apart from other users of
        // ServiceCommonFragment; replace keeps one instance in the container.
        fragmentManager.beginTransaction()
                .replace(R.id.content, ServiceCommonFragment.newInstance("food"))
                .commitAllowingStateLoss();
    }
}

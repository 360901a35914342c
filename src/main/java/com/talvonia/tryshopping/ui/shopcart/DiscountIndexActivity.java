/*
 * Hosts DiscountIndexFragment in the layout's content container, and createIntent packs a minimum
 * discount and a judge string as extras.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class DiscountIndexActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_discount_index;
    }

    /**
     * The extras go under the keys "minDiscount" and "judge"; this class does not read them.
     */
    public static Intent createIntent(Context context,double minDiscount,String judge){
        Intent intent=new Intent(context,DiscountIndexActivity.class);
        intent.putExtra("minDiscount",minDiscount).putExtra("judge",judge);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();

        // commitAllowingStateLoss commits even after the state is saved, and the transaction can
        // then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.content, DiscountIndexFragment.newInstance()).commitAllowingStateLoss();
    }



}

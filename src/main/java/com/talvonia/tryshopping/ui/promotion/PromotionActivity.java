/*
 * Hosts one promotion list fragment in the activity's container and creates it lazily through
 * getFragment. onCreate sets the content view first, so the container exists before initFragment
 * places the fragment through the base class's api. The list fragment is then shown with nothing
 * hidden.
 */
package com.talvonia.tryshopping.ui.promotion;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;

public class PromotionActivity extends BaseSDKActivity {

    public final int index_promotion_list_fragment = 0;// fragment角标.方便可读
    public final int index_promotion_detail_fragment = 1;
    Promotion_List_Fragment promotion_List_Fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_promotion);
        initFragment();
        changeFragment(getFragment(index_promotion_list_fragment), null);

    }


    public void initFragment() {
        api.setFragment(this, R.id.layout_promotion_fragment,getFragment(index_promotion_list_fragment));
    }

    public void changeFragment(Fragment fragmentShow, Fragment fragmentHide) {
        api.showFragment(this, fragmentShow, fragmentHide);
    }


    /**
     * Every call with index 0 returns the same cached list fragment. Any other index, including
     * index_promotion_detail_fragment, falls through the switch and returns null.
     */
    public Fragment getFragment(int index) {
        Fragment f = null;
        switch (index) {
            case index_promotion_list_fragment:
               if(promotion_List_Fragment==null){
                   promotion_List_Fragment = new Promotion_List_Fragment();
               }
                f = promotion_List_Fragment;
                break;
        }
        return f;
    }


}

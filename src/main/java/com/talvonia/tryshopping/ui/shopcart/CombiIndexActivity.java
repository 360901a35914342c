/*
 * Shows one CombiIndexFragment built for the id carried in the launching intent; createIntent
 * packs the "id" and "entrance" extras, and initView reads "id" back and puts the fragment into
 * R.id.content.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class CombiIndexActivity extends BaseActivity {
    private String id;

    public static Intent createIntent(Context context, String id, String entrance) {
        return new Intent(context, CombiIndexActivity.class)
                .putExtra("id", id)
                .putExtra("entrance", entrance);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_combi_index;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // commitAllowingStateLoss lets the replace go through even if the activity's state has
        // already been saved, so the fragment is not kept if state is later restored.
        fragmentManager.beginTransaction().replace(R.id.content, CombiIndexFragment.newInstance(id)).commitAllowingStateLoss();
    }
}

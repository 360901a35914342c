/*
 * Hosts the unique-code editing screen: createIntent packs the item name, spec name and current
 * codes into a nested Bundle, and initView places an AddUniqueCodefragment into the content
 * container, which reads that Bundle from this activity's intent.
 */
package com.talvonia.tryshopping.ui.place;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddUniqueCodeActivity extends BaseActivity {
    private List<String> list = new ArrayList<>();
    private String itemName, specName;
    private ImageView del;
    private LinearLayout item;
    private TextView tvUCode;

    public static Intent createIntent(Context activity, String itemName, String specName, List<String> uniqueValues) {
        Bundle bundle = new Bundle();
        bundle.putString("itemName", itemName);
        bundle.putString("specName", specName);
        bundle.putSerializable("list", (Serializable) uniqueValues);
        // The values sit under the extra "bundle" rather than as top-level extras, so readers must
        // call getBundleExtra("bundle") first.
        return new Intent(activity, AddUniqueCodeActivity.class).putExtra("bundle", bundle);
    }


    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, at the cost of losing it on restore.
        fragmentManager.beginTransaction()
                .replace(R.id.ll_content, AddUniqueCodefragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_unique_code;
    }

}

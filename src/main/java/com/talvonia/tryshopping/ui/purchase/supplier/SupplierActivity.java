/*
 * Supplier list screen that hosts SupplierFragment in R.id.content and passes it the "single" and
 * "listType" extras together with the current search keyword. A toolbar search and a successful
 * return from AddSupplierActivity both rebuild the fragment by calling initView again, so the list
 * reloads with the new keyword or shows the newly added supplier.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.common.CToolbarFragment;

/**
 * 功能：供货商列表
 */
public class SupplierActivity extends BaseActivity implements CToolbarFragment.CommonToolBarSearch {
    /**
     * null until the first search; query sets it and a successful add resets it to "".
     */
    private String keyword;
    private String listType;

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, SupplierActivity.class);
    }

    public static Intent createIntent(Context packageContext, String single) {
        return new Intent(packageContext, SupplierActivity.class).putExtra("single", single);
    }

    public static Intent createIntent(Context packageContext, String single, String listType) {
        return new Intent(packageContext, SupplierActivity.class).putExtra("single", single).putExtra("listType", listType);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // replace swaps out any fragment already present, so each call produces a freshly loaded
        // list with the current keyword.
        fragmentManager.beginTransaction().replace(R.id.content, SupplierFragment.newInstance(intent.getStringExtra("single"), keyword, intent.getStringExtra("listType"))).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_ico, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the empty add form; request code 1000 is the one onActivityResult
        // handles.
        startActivityForResult(AddSupplierActivity.createIntent(activity), 1000);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Clearing the keyword drops the previous search filter, so the reloaded list
                    // can include the newly added supplier.
                    keyword = "";
                    initView();
                    break;
            }
        }
    }

    @Override
    protected BaseFragment getToolBarCustomView() {
        // The search hint reads "name / contact / contact phone".
        return CToolbarFragment.newInstance(new String[]{"名称/联系人/联系电话"});
    }

    @Override
    public void query(String queryStr) {
        keyword = queryStr;
        initView();
    }
}

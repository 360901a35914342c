package com.talvonia.tryshopping.ui.pub;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Opened for a menu id that has no screen of its own.
 */
public class EmptyActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_empty;
    }
}

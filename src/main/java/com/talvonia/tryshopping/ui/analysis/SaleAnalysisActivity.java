/*
 * Opens the shared web view screen on a fixed entrance instead of one chosen by the caller.
 */
package com.talvonia.tryshopping.ui.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvonia.tryshopping.ui.mine.CommonWebviewActivity;

/**
 * 销售分析: the sales overview page ("saleSituation") of CommonWebviewActivity, with its print.
 */
public class SaleAnalysisActivity extends CommonWebviewActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SaleAnalysisActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Putting the extra before super.onCreate means it is already there whenever the parent
        // reads the intent while creating; it overwrites any 'entrance' the caller passed.
        getIntent().putExtra("entrance", "saleSituation");
        super.onCreate(savedInstanceState);
    }
}

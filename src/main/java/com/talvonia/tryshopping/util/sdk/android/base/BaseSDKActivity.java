package com.talvonia.tryshopping.util.sdk.android.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talvonia.tryshopping.util.sdk.OpenAPI;

/**
 * Base of the screens built on OpenAPI; it receives the clicks of their title bar (MyTitleBar).
 */
public abstract class BaseSDKActivity extends AppCompatActivity implements View.OnClickListener {

    public OpenAPI api;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = OpenAPI.getInstance(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * One dialog is reused: the first call creates it, later calls show it again.
     */
    public synchronized void showLoad() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, "Loading...", true, true);
        } else {
            progressDialog.show();
        }
    }

    public synchronized void hideLoad() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    public void toast(String text) {
        api.toast(text);
    }
}

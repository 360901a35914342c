/*
 * Hosts a barcode capture fragment and hands the first decoded text back to the screen that
 * started it. After the layout is attached, onPostCreate finds the fragment by id and registers
 * this activity as its decode callback. When a code is decoded, the text goes into the "code"
 * extra with RESULT_OK and the activity finishes.
 */
package com.talvonia.tryshopping.ui.scan;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.CaptureFragment;
import com.google.zxing.Result;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class ScanCodeSingleActivity extends BaseActivity implements CaptureFragment.DecodeCallback {

    private String resultType;

    public static Intent createIntent(Context context) {
        return new Intent(context, ScanCodeSingleActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.scan_single;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate so the layout's fragment already exists; if the id holds some other
        // type, no callback is set and no result is ever returned.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.capture);
        if (fragment instanceof CaptureFragment) {
            ((CaptureFragment) fragment).setDecodeCallback(this);
        }
    }

    @Override
    public void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor) {
        String code = rawResult.getText();
        // The caller reads the decoded text from the "code" extra in its onActivityResult.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("code", code));
        activity.finish();
    }
}

/*
 * QR scanning screen. Its layout holds a capture fragment, and once creation is done the activity
 * registers itself as that fragment's decode callback. Each decoded result arrives in
 * decodeCallback. There, only an empty decoded text produces a visible effect, an invalid-code
 * toast. The title-bar return control just finishes the activity.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.OnClick;

import com.google.zxing.CaptureFragment;
import com.google.zxing.Result;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 扫一扫_二维码扫描
 */
public class AttestationScanActivity extends BaseActivity implements CaptureFragment.DecodeCallback {
    @Override
    protected int getContentView() {
        return R.layout.attestation_scan;
    }

    public static Intent createIntent(Context content){
        return new Intent(content,AttestationScanActivity.class);
    }

    @OnClick({R.id.ll_setTitleReturn})
    public void OnClick_Return(){
        activity.finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The lookup runs in onPostCreate, after the layout and its fragments exist. If the
        // fragment under R.id.capture is missing or is not a CaptureFragment, no callback is
        // registered and decodes are never delivered here.
        Fragment fragment=getFragmentManager().findFragmentById(R.id.capture);
        if(fragment instanceof CaptureFragment){
            ((CaptureFragment)fragment).setDecodeCallback(this);
        }
    }
    @Override
    public void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor) {
        String code=rawResult.getText();
        // The literal is placed first, so the comparison does not call a method on the decoded
        // text.
        if("".equals(code)){
            ToastUtil.showMessage("无效二维码");
        }
    }
}

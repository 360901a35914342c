/*
 * Screen for choosing how to authenticate. One row opens the accreditation screen directly. The
 * other opens StoreAddActivity for a result with request code 1000. When that result comes back as
 * RESULT_OK, this screen finishes through OkFinish.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 选择认证方式
 */
public class AttestationIndexActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.attestation_index;
    }
    public static Intent createIntent(Context content){
        return new Intent(content,AttestationIndexActivity.class);
    }

    @Override
    protected void initView() {
        setTitle("选择认证方式");
    }

    @OnClick({R.id.ll_attestationDZ})
    public void OnClick_DZ() {
        startActivity(AccreditAttestationActivity.createIntent(activity));
    }
    @OnClick({R.id.ll_attestationDZHU})
    public void OnClick_DZHU() {
        startActivityForResult(StoreAddActivity.createIntent(activity),1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result returned with RESULT_OK closes this
        // screen.
        if (resultCode == RESULT_OK) {
            OkFinish();
        }
    }
}

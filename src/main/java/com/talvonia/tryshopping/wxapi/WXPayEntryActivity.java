/*
 * Receives the payment result that WeChat sends back, shows a toast for success, cancel or
 * failure, and then closes. Both onCreate and onNewIntent pass the intent to the SDK, which calls
 * onResp with the result. onCreate finishes at once if the SDK does not accept the intent.
 */
package com.talvonia.tryshopping.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat returns to after a payment: it shows whether the payment went through and
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.WX_APPKEY));
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest result when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any code other than OK or user-cancel, including codes not listed here, is reported as a
        // failure.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtil.showMessage("支付成功");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.showMessage("支付已取消");
        } else {
            ToastUtil.showMessage("支付失败");
        }
        finish();
    }
}

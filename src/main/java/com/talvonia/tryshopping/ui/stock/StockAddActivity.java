/*
 * Screen that shows a scan prompt and, when the sure button is tapped, opens the single-item scan
 * screen for a result.
 */
package com.talvonia.tryshopping.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class StockAddActivity extends BaseActivity{

    @Bind(R.id.tv_info)
    TextView info;

    /**
     * Takes no extras, since the screen needs nothing from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, StockAddActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.stock_add;
    }

    @Override
    protected void initView() {
        super.initView();
        // The scan prompt is written into tv_info after super.initView has run.
        info.setText("请扫描商品开始上架！");
    }

    @OnClick(R.id.tn_sure)
    public void OnClick_scanCode(){
        // Uses request code PublicConstant.SCAN_SINGLE. onActivityResult only calls super, so the scan result is not
        // read here.
        startActivityForResult(ScanCodeSingleActivity.createIntent(activity), PublicConstant.SCAN_SINGLE);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

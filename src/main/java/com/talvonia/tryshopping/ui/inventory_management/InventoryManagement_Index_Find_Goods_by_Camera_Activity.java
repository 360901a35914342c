/*
 * Lets the user find stock by scanning a barcode or QR code with the camera, or by typing a code.
 * Both routes post the trimmed code as message 0 to mHandler, which opens the inventory screen
 * with that code. The capture fragment gets this activity as its decode callback in onPostCreate,
 * after the layout is in place. A blank or missing scan result posts message 98 instead, which
 * shows a toast. The select button opens the inventory screen with no code.
 */
package com.talvonia.tryshopping.ui.inventory_management;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.CaptureFragment;
import com.google.zxing.Result;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;
import com.talvonia.tryshopping.widgets.MyTitleBar;

/**
 *  存货页
 *  扫码找货
 * */

public class InventoryManagement_Index_Find_Goods_by_Camera_Activity extends BaseSDKActivity implements CaptureFragment.DecodeCallback

{
    /**
     * Builds the intent callers use to open this screen; it attaches no extras.
     */
    public static Intent createIntent(Context context)
    {
        return new  Intent(context,InventoryManagement_Index_Find_Goods_by_Camera_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_inventory_management_find_goods_by_camera);
        initView();
    }

    private void initView()
    {
        MyTitleBar myTitleBar=new MyTitleBar(this);
        myTitleBar.setActionbarCenter(false,true,-1,"扫存货",-1);
        myTitleBar.setActionbarLeft(true,false,R.mipmap.fanhui,null,-1);
        myTitleBar.setBackgroundtitlebar("#A8000000");
        myTitleBar.setCenterTextColor("#ffffff");
        myTitleBar.hideBottomLine();
        et_search=(EditText)findViewById(R.id.et_search);
        // Both buttons are handled in onClick below, next to the title bar's back icon.
        findViewById(R.id.iv_search).setOnClickListener(this);
        findViewById(R.id.iv_select).setOnClickListener(this);
    }

    /**
     * Runs after onCreate has inflated the layout, so the fragment with id capture can be found.
     * If that id holds anything other than a CaptureFragment, no callback is set and scans are
     * never delivered.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 取得掃碼用的Fragment, 並且設定掃碼成功後的callback
        Fragment fragment = getFragmentManager().findFragmentById(R.id.capture);
        if (fragment instanceof CaptureFragment) {
            ((CaptureFragment) fragment).setDecodeCallback(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.actionbar_left_iv:
                finish();
                break;
            case R.id.iv_search:
                // Trimming means " 123 " is sent as "123", and input made only of spaces counts as
                // empty and shows the prompt toast.
                String str_search=et_search.getText().toString().trim();
                if (TextUtils.isEmpty(str_search))
                {
                    toast("请输入条形码/商品.");
                }
                else
                {
                    // Typed codes use the same message 0 as scanned codes, so both open the
                    // inventory screen in the same way.
                    mHandler.obtainMessage(0, str_search).sendToTarget();//传输string
                }
                break;
            case R.id.iv_select:
                api.startActivitySerializable(this, InventoryManagement_Index_Activity.class, true);
                break;
        }
    }

    private EditText et_search;
    /**
     * decodeCallback posts here instead of acting directly, so the toast and the activity launch
     * run on the main thread, which builds the activity and so owns this Handler.
     */
    Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                // msg.obj holds the trimmed code, which is passed as the last argument when
                // starting the inventory screen.
                case 0:
                    String scanCode = (String) msg.obj;
                    Log.d("HYLTAG", "setResult scanCode="+scanCode);
                    api.startActivitySerializable(InventoryManagement_Index_Find_Goods_by_Camera_Activity.this, InventoryManagement_Index_Activity.class, true,scanCode);
                    break;
                // msg.obj holds the text to show as a toast.
                case 98:
                    String message=(String)msg.obj;
                    toast(message);
                    break;
            }
        }
    };
    // 掃碼之後的callback function
    @Override
    public void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor) {
        // A null result or blank text goes out as message 98 with the rescan prompt; otherwise the
        // trimmed text goes out as message 0.
        if(rawResult==null || TextUtils.isEmpty(rawResult.getText().toString().trim())){
            mHandler.obtainMessage(98, "无效条形码或二维码,请重新扫描.").sendToTarget();
        }else{
            mHandler.obtainMessage(0, rawResult.getText().toString().trim()).sendToTarget();

        }
    }
}

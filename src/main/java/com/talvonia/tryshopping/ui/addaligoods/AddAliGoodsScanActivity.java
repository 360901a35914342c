/*
 * Adds goods to stock from a barcode. Codes come from the camera capture fragment, from the search
 * field's editor action or from the query button. Each valid code sends one add request, which
 * shows a loading view and then a success toast. The open button starts AddAliGoodsActivity to
 * show the goods list, and the capture fragment's decode callback is wired in onPostCreate, after
 * the layout is in place.
 */
package com.talvonia.tryshopping.ui.addaligoods;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.zxing.CaptureFragment;
import com.google.zxing.Result;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddGoodsScanUpBean;
import com.talvonia.tryshopping.entity.request.addaligoods.AddAliGoodsRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.addaligoods.AddAliGoodsResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码直接入库
 */
public class AddAliGoodsScanActivity extends BaseActivity implements CaptureFragment.DecodeCallback {

    @Bind(R.id.et_query)
    EditText etQuery;
    private String keyWord;//模糊搜索框里输入的信息

    private List<AddGoodsScanUpBean> upbenList = new ArrayList<>();
    /**
     * A single bean and a single list are reused by every request; getRequest clears the list and
     * puts this bean back with the new code.
     */
    private AddGoodsScanUpBean upben = new AddGoodsScanUpBean();

    @Override
    protected int getContentView() {
        return R.layout.activity_add_ali_goods_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        // An empty entry only shows a toast; otherwise the search is sent and the field cleared.
        // Returning true consumes the action, so no default handling sends the search again.
        etQuery.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Key events other than ACTION_DOWN, such as the Enter key-up, are consumed without
            // sending, so one key press sends only once; a null event comes from soft keyboard
            // actions and is handled.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            keyWord = etQuery.getText().toString();
            if (keyWord.equals("") || keyWord.equals(null)) {
                ToastUtil.showMessage("请输入要搜索的内容");
            } else {
                new AddAliGoodsTask(keyWord).send();
                etQuery.setText("");
            }
            return true;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Fragment fragment = getFragmentManager().findFragmentById(R.id.capture);
        // If the capture view is not a CaptureFragment, no callback is set and scans add nothing.
        if (fragment instanceof CaptureFragment) {
            CaptureFragment captureFragment = (CaptureFragment) fragment;
            captureFragment.setDecodeCallback(this);
        }
    }

    @Override
    public void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor) {
        String code = rawResult.getText();
        // An empty decoded text only shows the invalid-barcode toast.
        if (!"".equals(code)) {
            new AddAliGoodsTask(code).send();
        } else {
            ToastUtil.showMessage("无效条形码");
        }

    }

    @OnClick(R.id.iv_query)
    public void OnClick_Query() {
        // Unlike the editor action, this path leaves the typed text in the field after sending.
        keyWord = etQuery.getText().toString();
        if (keyWord.equals("") || keyWord.equals(null)) {
            ToastUtil.showMessage("请输入要搜索的内容");
        } else {
            new AddAliGoodsTask(keyWord).send();
        }

    }

    @OnClick(R.id.iv_open)
    public void OnClick_open() {
        startActivity(AddAliGoodsActivity.creatIntent(activity));
    }

    private class AddAliGoodsTask extends AsyncHttpTask<AddAliGoodsResponse> {

        private String code;

        public AddAliGoodsTask(String code) {
            this.code = code;
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(AddAliGoodsResponse res) {
            // Skips the toast when the activity is already closing.
            if (!isFinishing()) {
                ToastUtil.showMessage("添加成功");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Clearing first keeps the request to one entry, the code of this task, even after
            // earlier sends.
            upbenList.clear();
            upben.setSkuBarcode(code);
            upbenList.add(upben);
            return new AddAliGoodsRequest(upbenList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}

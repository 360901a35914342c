/*
 * Confirms a pickup of goods against a need order. On start it shows the logged-in user's name, an
 * item list and totals, all taken from StockUtil under the "need" key. The user picks an order
 * type in DocTypeActivity under request code 1000, and the result fills typeCode and the type
 * label. Submitting needs that type; it then sends a ConfirmTask that posts the type code, the
 * label text and the "need" items, and calls OkFinish on success.
 */
package com.talvonia.tryshopping.ui.need;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.need.NeedConfirmRequest;
import com.talvonia.tryshopping.entity.response.need.NeedConfirmResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.stock.StockGoodsFragment;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 需货单提货
 */
public class NeedConfirmActivity extends BaseActivity {


    /**
     * The caller passes no extras. Everything shown comes from LoginManager and StockUtil.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NeedConfirmActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.need_confirm;
    }

    @Bind(R.id.tv_guideName)
    TextView gName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_moneyCount)
    TextView tvMoneyCount;
    /**
     * Stays null until a type is picked. OnClck_sub refuses to submit while it is null or empty.
     */
    private String typeCode;

    @Override
    protected void initView() {
        gName.setText(LoginManager.getUserName());

        // 初始化列表
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, StockGoodsFragment.newInstance(StockUtil.getDisplayList("need")))
                .commitAllowingStateLoss();

        // 初始化合计项
        tvNumber.setText(String.valueOf(StockUtil.getDisplayTotal("need")));
        // The quantity and money totals come from the same "need" key as the list, so all three
        // describe the same items.
        tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("need")));
    }

    @OnClick(R.id.ll_type)
    public void OnClick_Type() {
        Intent intent = DocTypeActivity.createIntent(activity, "NeedOrderType");
        // 1000 must match the case in onActivityResult, or the chosen type is ignored.
        startActivityForResult(intent, 1000);
    }

    private List<StockUpBean> itemList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves typeCode and the label as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // DocTypeActivity must return a CommonTypeBean under "item". The code is sent
                    // to the server and the content is shown as the label.
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode = dcb.getCode();
                    tvType.setText(dcb.getContent());
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void OnClck_sub() {
        // If no type has been picked yet, the user gets a toast and no request is sent.
        if (!StringUtil.isNotEmpty(typeCode)) {
            ToastUtil.showMessage("请选择类型");
            return;
        }
        new ConfirmTask().send();
    }

    /**
     * Shows a loading indicator for the length of the request. Only a normal response closes the
     * screen.
     */
    private class ConfirmTask extends AsyncHttpTask<NeedConfirmResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(NeedConfirmResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // Built when the task sends, so it reads the current typeCode and label. Each call
            // replaces itemList with a new list, which is handed to StockUtil.getUpBean.
            return new NeedConfirmRequest(typeCode,
                    tvType.getText().toString(),
                    StockUtil.getUpBean("need", (itemList = new ArrayList<>())));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}

/*
 * Confirms a new stock transfer order. It shows the logged-in user's name and the goods and totals
 * kept under the "allotOrder" key, and lets the user pick a transfer type, then source and
 * destination warehouses, on result-returning screens. Picks come back in onActivityResult and are
 * stored in fields that AddAllotTask reads on submit. The type must come first because the
 * warehouse lists are opened with its code. A later type change blanks both warehouse labels, so
 * both must be picked again.
 */
package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.allot.AllotWhslistBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.allot.AllotConfirmRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.allot.AllotConfirmResponse;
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
 * 添加调拨单确认
 */
public class AddAllotConfirmActivity extends BaseActivity {


    @Bind(R.id.tv_guideName)
    TextView tvGuideName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.tv_goto)
    TextView tvGoto;
    @Bind(R.id.tv_remark)
    EditText tvRemark;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_moneyCount)
    TextView tvMoneyCount;

    /**
     * Replaced by a new empty list each time AddAllotTask builds its request, and passed to
     * StockUtil.getUpBean.
     */
    private List<StockUpBean> itemList;

    private String typeCode;
    private String typeName;
    private String outWhsId;
    private String outWhsName;
    private String inWhsId;
    private String inWhsName;
    private String isOutWhsCurrent;
    private String isInWhsCurrent;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddAllotConfirmActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_allot_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        tvGuideName.setText(LoginManager.getUserName());

        // The fragment, count and amount all come from the same "allotOrder" key in StockUtil, so
        // the totals shown match the listed goods. commitAllowingStateLoss lets the replace go
        // through even if state was already saved.
        fragmentManager.beginTransaction().replace(R.id.fl_content, StockGoodsFragment.newInstance(StockUtil.getDisplayList("allotOrder"))).commitAllowingStateLoss();
        tvNumber.setText(String.valueOf(StockUtil.getDisplayTotal("allotOrder")));
        tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("allotOrder")));
    }


    @OnClick({R.id.ll_selectType, R.id.ll_from, R.id.ll_goto, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_selectType:
                // Request codes 1000, 1001 and 1002 route each returned pick to its branch in
                // onActivityResult.
                startActivityForResult(DocTypeActivity.createIntent(activity, "AllotOrderType"), 1000);
                break;
            case R.id.ll_from:
                // Warehouse lists depend on the type code, so without one a toast asks for a type
                // and nothing opens.
                if (!StringUtil.isNotEmpty(typeCode)) {
                    com.jonjon.util.ToastUtil.showMessage("请选择类型");
                    break;
                }
                startActivityForResult(AllotWhsListActivity.createIntent(activity, typeCode), 1001);
                break;
            case R.id.ll_goto:
                if (!StringUtil.isNotEmpty(typeCode)) {
                    com.jonjon.util.ToastUtil.showMessage("请选择类型");
                    break;
                }
                // Same list screen as for the source warehouse; only request code 1002 makes the
                // result fill the destination.
                startActivityForResult(AllotWhsListActivity.createIntent(activity, typeCode), 1002);
                break;
            case R.id.tv_submit:
                if (!StringUtil.isNotEmpty(typeCode)) {
                    com.jonjon.util.ToastUtil.showMessage("请选择类型");
                    break;
                }
                // Validation reads the warehouse labels rather than the stored ids, so a label
                // cleared by a type change blocks submission even though the earlier ids remain in
                // the fields.
                if (!StringUtil.isNotEmpty(tvFrom)) {
                    com.jonjon.util.ToastUtil.showMessage("请选择转出仓库");
                    break;
                }
                if (!StringUtil.isNotEmpty(tvGoto)) {
                    com.jonjon.util.ToastUtil.showMessage("请选择转入仓库");
                    break;
                }
                new AddAllotTask().send();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000://类型
                if (resultCode == activity.RESULT_OK) {
                    // Expects the returned intent to carry a CommonTypeBean under "item". Its code
                    // drives the warehouse lists, and its content is both shown and sent.
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode = dcb.getCode();
                    typeName = dcb.getContent();
                    tvType.setText(dcb.getContent());

                    // A new type can change which warehouses are valid, so both labels are blanked
                    // to force a fresh pick before submit.
                    tvFrom.setText("");
                    tvGoto.setText("");

                }
                break;
            case 1001://转出仓库
                if (resultCode == activity.RESULT_OK) {
                    AllotWhslistBean outWhsBean = (AllotWhslistBean) data.getSerializableExtra("item");
                    // A result without an "item" leaves the earlier source selection untouched.
                    if(outWhsBean != null) {
                        outWhsId = outWhsBean.getWhsId();
                        outWhsName = outWhsBean.getWhsName();
                        tvFrom.setText(outWhsName);
                        isOutWhsCurrent=outWhsBean.getIsCurrent();
                    }
                }
                break;
            case 1002://转入仓库
                if (resultCode == activity.RESULT_OK) {
                    AllotWhslistBean inWhsBean = (AllotWhslistBean) data.getSerializableExtra("item");
                    if(inWhsBean != null) {
                        inWhsId = inWhsBean.getWhsId();
                        inWhsName = inWhsBean.getWhsName();
                        tvGoto.setText(inWhsName);
                        isInWhsCurrent=inWhsBean.getIsCurrent();
                    }
                }
                break;
        }
    }


    /**
     * Sends the order. The loading indicator covers the request from onStart to onFinish, and a
     * normal response calls OkFinish after the base handling.
     */
    private class AddAllotTask extends AsyncHttpTask<AllotConfirmResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AllotConfirmResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
			// Built when the task sends, so it picks up the latest type, warehouses and remark
			// text. StockUtil.getUpBean converts the goods for the "allotOrder" key into a freshly
			// created list.
			return new AllotConfirmRequest(typeCode,typeName,outWhsId, outWhsName, inWhsId, inWhsName, tvRemark.getText().toString(), StockUtil.getUpBean("allotOrder", itemList = new ArrayList<StockUpBean>()));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}

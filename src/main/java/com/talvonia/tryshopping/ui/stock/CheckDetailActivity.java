/*
 * Shows one stock check document. initView reads the "id" extra and sends CheckDetailTask. On
 * success that task fills the header views, keeps the document fields, puts a CheckDetailFragment
 * into R.id.content and calls initPop, which sets which controls are visible for the status code
 * and builds the popup menu. For status NP the popup starts the check after a dialog; for YP it
 * opens the entry screen. Submit asks for confirmation and then sends ConfirmCheckTask, which
 * reloads the details on success. A successful start and a RESULT_OK from the entry screen both
 * end in OkFinish.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.CheckLocation;
import com.talvonia.tryshopping.entity.request.check.CheckConfirmRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.AddCheckRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckListDetailRequest;
import com.talvonia.tryshopping.entity.response.check.CheckConfirmResponse;
import com.talvonia.tryshopping.entity.response.stock.AddCheckResponse;
import com.talvonia.tryshopping.entity.response.stock.CheckListDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class CheckDetailActivity extends BaseActivity {
    @Bind(R.id.tv_status)
    TextView domStatus;//状态
    @Bind(R.id.tv_docNum)
    TextView doNum;//单号
    @Bind(R.id.tv_createName)
    TextView username;//制单人
    @Bind(R.id.tv_createDate)
    TextView date;//制单时间
    @Bind(R.id.tv_domType)
    TextView domType;//盘点方式
    @Bind(R.id.tv_stockName)
    TextView stockName;//库存分组
    @Bind(R.id.tv_submit)
    TextView submit;//确认盘点
    @Bind(R.id.iv_more)
    ImageView more;//更多
    @Bind(R.id.iv_null)
    ImageView ivNull;
    @Bind(R.id.common_space)
    View commonSpace;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_begintime)
    TextView tvBegintime;
    @Bind(R.id.ll_beginTime)
    LinearLayout llBeginTime;
    @Bind(R.id.tv_comfrimtime)
    TextView tvComfrimtime;
    @Bind(R.id.ll_comfrimTime)
    LinearLayout llComfrimTime;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.ll_up)
    LinearLayout llUp;
    @Bind(R.id.ll_checkInfoDetail)
    LinearLayout llCheckInfoDetail;
    @Bind(R.id.layout_more)
    LinearLayout layoutMore;

    /**
     * Null until the first detail response arrives, so OnClick_More does nothing before then; each
     * reload replaces it with a new window.
     */
    private PopupWindow pop;
    private List<Fragment> fragmentsList;
    private String[] title = new String[]{"盘存120件", "盘盈2件", "盘亏3件"};
    /**
     * Document id from the intent; used by the detail, begin and confirm requests, by the fragment
     * and by the saved CheckLocation.
     */
    private String id;

    /**
     * These five are null until a detail response fills them, and they are only read when the
     * popup's entry action saves them.
     */
    private String ckvNo;//盘点单号
    private String whsId;//分组id
    private String whsName;//分组名称
    private String itemTypeCode;//盘点专题code
    private String itemTypeName;//盘点专题名称

    /**
     * The "id" extra key must match the one initView reads.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, CheckDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.check_list_detail;
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        finish();
    }

    @OnClick(R.id.iv_more)
    public void OnClick_More() {
        if (pop == null) {
            return;
        }
        // Drops the popup below the more icon, shifted 100 px left and 5 px down.
        pop.showAsDropDown(more, -100, 5);
    }

    @OnClick({R.id.ll_more, R.id.ll_up})
    public void onClick(View view) {
        // ll_more expands the detail section and hides the layout_more bar; ll_up does the
        // reverse, so only one of the two shows after either click.
        switch (view.getId()) {
            case R.id.ll_more:
                llCheckInfoDetail.setVisibility(View.VISIBLE);
                layoutMore.setVisibility(View.GONE);
                break;
            case R.id.ll_up:
                llCheckInfoDetail.setVisibility(View.GONE);
                layoutMore.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Sub() {
        // The confirm request runs only from the dialog's positive listener, never directly from
        // the tap.
        if (!isOk) {
            AlertDialogUtil.show(activity, "是否确认盘点", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new ConfirmCheckTask(id).send();
                }
            });
        }
    }

    private MenuItem menuItem;
    private boolean isOk = false;
    private int pagerViewTop;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle
            persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void initView() {
        super.initView();
        // The id must be read before the task is built, because the task keeps its own copy.
        id = getIntent().getStringExtra("id");
        new CheckDetailTask(id).send();
    }

    private class CheckDetailTask extends AsyncHttpTask<CheckListDetailResponse> {
        private String ckvId;

        public CheckDetailTask(String ckvId) {
            this.ckvId = ckvId;
        }

        @Override
        public void onNormal(CheckListDetailResponse res) {
            super.onNormal(res);
            // The raw status code and the status view are handed to StatusConstant.checkInfo.
            StatusConstant.checkInfo(res.getCkvStatus(), domStatus);
            doNum.setText(res.getCkvNo());
            username.setText(res.getUserName());
            date.setText(res.getCreateDate());
            domType.setText(res.getItemTypeName());
            stockName.setText(res.getWhsName());
            tvRemark.setText(res.getRemark());

            // Kept for the popup's entry action, which serializes them into a preference.
            ckvNo = res.getCkvNo();
            whsId = res.getWhsId();
            whsName = res.getWhsName();
            itemTypeCode = res.getItemTypeCode();
            itemTypeName = res.getItemTypeName();

            tvBegintime.setText(res.getBeginDate());
            tvComfrimtime.setText(res.getEndDate());
            // commitAllowingStateLoss lets the replace go through even if the response lands after
            // the state was saved; a reload puts in a new fragment with the new status name.
            fragmentManager.beginTransaction().replace(R.id.content, CheckDetailFragment.newInstance(id, res.getCkvStatusName())).commitAllowingStateLoss();
            // initPop runs last, after the fields its entry action reads have been stored.
            initPop(res.getCkvStatus());
        }

        @Override
        protected BaseRequest getRequest() {
            return new CheckListDetailRequest(ckvId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // The loading indicator covers the request from start to finish, whatever the result.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Each call inflates a fresh popup view and replaces pop. The status checks are independent
     * ifs, so later blocks override earlier ones. For example, with status YP the submit view is
     * first made visible, but the permission block at the end hides it again if the permission is
     * missing.
     */
    private void initPop(String status) {
        View view = LayoutInflater.from(activity).inflate(R.layout
                .order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // The lambda reads the pop field at click time, when it refers to the window created
        // below.
        hide.setOnClickListener(v -> pop.dismiss());
        // For these four codes the more icon is swapped for the ivNull placeholder, so the popup
        // can't be opened even though it is still built.
        if (status.equals("YT") || status.equals("YF") || status.equals("YC") || status.equals("NF")) {
            more.setVisibility(View.GONE);
            ivNull.setVisibility(View.VISIBLE);
        }
        if (status.equals("YC")) {
            llBeginTime.setVisibility(View.VISIBLE);
        }
        if (status.equals("YT") || status.equals("YF")) {
            llBeginTime.setVisibility(View.VISIBLE);
            llComfrimTime.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
        }
        if (status.equals("YP")) {
            // For YP the popup's tv_bBuy becomes the check entry action.
            TextView tv_install = (TextView) view.findViewById(R.id.tv_bBuy);
            tv_install.setVisibility(View.VISIBLE);
            tv_install.setText("盘点录入");
            submit.setVisibility(View.VISIBLE);
            llBeginTime.setVisibility(View.VISIBLE);

            tv_install.setOnClickListener(v -> {
                // The document details go to the check_key preference as JSON before the entry
                // screen opens; request code 1000 is matched in onActivityResult.
                PreferenceUtil.setString("check_key", new Gson().toJson(new CheckLocation(id, whsId, whsName, itemTypeCode, itemTypeName, ckvNo)));
                startActivityForResult(CashRegisterActivity.createIntent(activity, "check", id, "CheckVouch"), 1000);
                pop.dismiss();
            });
        }
        if (status.equals("NP")) {
            TextView tv_install = (TextView) view.findViewById(R.id.tv_bBuy);
            tv_install.setVisibility(View.VISIBLE);
            tv_install.setText("开始盘点");
            submit.setVisibility(View.GONE);
            // The popup is dismissed first; only the dialog's ll_submit view starts
            // CheckBeginTask.
            tv_install.setOnClickListener(v -> {
                pop.dismiss();
                final Dialog dialog = AlertDialogUtil.showWithText(activity, "盘点确认", "是否确认开始盘点");
                dialog.findViewById(R.id.ll_submit).setOnClickListener(v1 -> {
                    dialog.dismiss();
                    new CheckBeginTask().send();
                });
            });
        }
        // The background drawable with setOutsideTouchable lets a touch outside the popup dismiss
        // it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // This block has the final say on submit and overrides every earlier setting: it is
        // visible only when Utils.funs grants this permission and the status is YP.
        if (Utils.funs("inventory:checkVouch:confirm")) { //确认盘点 仅在YP 状态下显示
            if (status.equals("YP")) {
                submit.setVisibility(View.VISIBLE);
            } else {
                submit.setVisibility(View.GONE);
            }
        } else {
            submit.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1000 is acted on; other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    OkFinish();
                    break;
            }
        }
    }

    //开始盘点
    private class CheckBeginTask extends AsyncHttpTask<AddCheckResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AddCheckResponse res) {
            // Skips OkFinish if the activity is already finishing by the time the response
            // arrives.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddCheckRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //确认盘点
    private class ConfirmCheckTask extends AsyncHttpTask<CheckConfirmResponse> {
        /**
         * Holds its own copy of the id and passes it to the reload after confirmation.
         */
        private String id;

        public ConfirmCheckTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(CheckConfirmResponse res) {
            super.onNormal(res);
            // The reload refreshes the header, fragment and popup to match the new status.
            new CheckDetailTask(id).send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new CheckConfirmRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }
}

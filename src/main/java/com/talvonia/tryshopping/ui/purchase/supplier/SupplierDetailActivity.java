/*
 * Shows one supplier's details, identified by the id extra from createIntent, above a fragment
 * listing that supplier's documents. initView sends DetailTask to fetch the supplier and fill the
 * header text fields, then places SupplierDetailItemFragment in fl_details with the same id. The
 * description panel collapses when the list scrolls down, through hide, which the fragment calls,
 * or when an upward swipe reaches this activity's touch handler. Tapping showDesc reopens it.
 * Returning from the edit screen with RESULT_OK re-sends DetailTask so the header shows the edits.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.SupplierDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.member.MemberScrollViewLis;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class SupplierDetailActivity extends BaseActivity implements MemberScrollViewLis {
    /**
     * The id travels under the extra key "id", which initView reads back and passes to both the
     * detail request and the list fragment.
     */
    public static Intent createIntent(Context fromAty, String id) {
        return new Intent(fromAty, SupplierDetailActivity.class).putExtra("id", id);
    }

    @Bind(R.id.tv_name)
    TextView title;
    @Bind(R.id.tv_isEnable)
    TextView isEnable;
    @Bind(R.id.tv_guideName)
    TextView createName;
    @Bind(R.id.tv_registerDate)
    TextView registerDate;
    @Bind(R.id.tv_uniName)
    TextView uniName;
    @Bind(R.id.tv_uniPhone)
    TextView uniPhone;
    @Bind(R.id.tv_Address)
    TextView address;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.ll_showDesc)
    LinearLayout showDesc;
    @Bind(R.id.ll_desc)
    LinearLayout desc;

    /**
     * Supplier id from the launching intent, reused for the edit screen and for each refetch.
     */
    private String id;

    @Override
    protected int getContentView() {
        return R.layout.supplier_datails;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        new DetailTask(id).send();//信息
        fragmentManager.beginTransaction()//单据列表
                .replace(R.id.fl_details, SupplierDetailItemFragment.newInstance(id))
                .commitAllowingStateLoss();
    }


    @OnClick(R.id.ll_phone)
    public void OnClick_Call() {
        // Starts a call to the number shown in uniPhone; the text is read at tap time, so it
        // reflects the latest DetailTask result.
        Intent intent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + uniPhone.getText().toString()));
        startActivity(intent);
    }

    @OnClick(R.id.ll_showDesc)
    public void OnClick_ShowDesc() {
        desc.setVisibility(View.VISIBLE);
        showDesc.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_toWhere)
    public void OnClick_Where() {
        startActivity(LocationActivity.createIntent(activity));
    }

    @Override
    public void hide() {
        desc.setVisibility(View.GONE);
        showDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Y coordinate recorded at the last ACTION_DOWN, compared on ACTION_UP to detect an upward
     * swipe.
     */
    private float y;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentY = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            y = currentY;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A positive difference means the finger moved up: down at 300 and up at 270 gives 30,
            // which exceeds 20 and collapses the description. A 10 pixel move or any downward move
            // leaves it unchanged.
            if (y - currentY > 20) {
                desc.setVisibility(View.GONE);
                showDesc.setVisibility(View.VISIBLE);
            }
        }
        // Returning true consumes every touch event reaching the activity, including moves and
        // cancels that are otherwise ignored here.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item opens the edit screen for this supplier; onActivityResult
        // refreshes on RESULT_OK without looking at the request code.
        startActivityForResult(AddSupplierActivity.createIntent(activity, id), 1000);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            new DetailTask(id).send();
        }
    }

    private class DetailTask extends AsyncHttpTask<SupplierDetailResponse> {
        private String supplierId;
        public DetailTask(String supplierId) {
            this.supplierId = supplierId;
        }

        @Override
        public void onNormal(SupplierDetailResponse res) {
            super.onNormal(res);
            SupplierBean shelf = res.getDataLine().getSupplier();

            title.setText(shelf.getSupName());
            createName.setText(shelf.getCreateName());
            registerDate.setText(DateTimeUtil.getYYYYMMDD(shelf.getCreateDate()));
            uniName.setText(shelf.getLinkMan());
            uniPhone.setText(shelf.getPhone());
            // Province, city, region and street are joined with no separator into one line.
            address.setText(shelf.getProvinceName() + shelf.getCityName() + shelf.getRegionName() + shelf.getAddress());
            remark.setText(shelf.getRemark());

            List<Labels> supplierTag = res.getDataLine().getTags();
            // The labels fragment is placed only when tags exist; with no tags the fl_content
            // container keeps whatever it held before.
            if(CollectionUtil.isNotEmpty(supplierTag)) {
                fragmentManager.beginTransaction().replace(R.id.fl_content, LabelsSelectFragment.newInstance(supplierTag))
                        .commitAllowingStateLoss();
            }

            // An isActive of 1 hides the badge, so only a supplier with any other value shows the
            // "unavailable" label.
            if (res.getDataLine().getSupplier().getIsActive() == 1){
                isEnable.setText("可用");
                isEnable.setVisibility(View.GONE);
            }else{
                isEnable.setText("不可用");
                isEnable.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new SupplierDetailRequest(supplierId);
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

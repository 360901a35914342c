/*
 * Lets the user pick a member and a staff filter for gift records and returns the choice to the
 * caller. On start it loads the selectable members and staff over HTTP, and shows the names cached
 * in preferences or "全部" when none is cached. Tapping a row opens a picker with the loaded list
 * and the current label, and the picker's result replaces memberItem or staffItem. Submit returns
 * both items and isInit with RESULT_OK, while reset swaps both for empty beans.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterMemberBean;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterStaffBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordFilterRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordFilterResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class GiftRecordFilterActivity extends BaseActivity {

    @Bind(R.id.tv_memberName)
    TextView tvMemberName;
    @Bind(R.id.tv_staffName)
    TextView tvStaffName;
    /**
     * Filled by Filtertask; a picker opened before that response arrives receives these empty
     * lists.
     */
    private List<GiftFilterMemberBean> memberList = new ArrayList<>();
    private List<GiftFilterStaffBean> staffList = new ArrayList<>();
    // "1" once the filter has been reset to all
    private String isInit = "0";
    /**
     * Empty beans stand for no selection, and they are returned as they are on submit if nothing
     * was picked.
     */
    private GiftFilterMemberBean memberItem = new GiftFilterMemberBean();
    private GiftFilterStaffBean staffItem = new GiftFilterStaffBean();

    public static Intent cereateIntent(Context context) {
        return new Intent(context, GiftRecordFilterActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_filter;
    }

    @Override
    protected void initView() {
        super.initView();

        // The option lists load in the background while the labels below are set from preferences.
        new Filtertask().send();

        //如果缓存不为""获取缓存，否则全部；
        if (StringUtil.isNotEmpty(PreferenceUtil.getString("memberName"))) {
            tvMemberName.setText(PreferenceUtil.getString("memberName"));
        } else {
            tvMemberName.setText("全部");
        }
        if (StringUtil.isNotEmpty(PreferenceUtil.getString("staffName"))) {
            tvStaffName.setText(PreferenceUtil.getString("staffName"));
        } else {
            tvStaffName.setText("全部");
        }
    }


    @OnClick({R.id.view_finish, R.id.tv_cancel, R.id.tv_init, R.id.ll_member, R.id.ll_staff, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_submit://提交赋值
                // The caller reads the keys memberItem, staffItem and isInit. An untouched
                // selection is sent as an empty bean.
                setResult(RESULT_OK, new Intent().putExtra("memberItem", memberItem).
                        putExtra("staffItem", staffItem).
                        putExtra("isInit", isInit));
                finish();
                break;
            // view_finish and tv_cancel both close without setting a result, so the caller
            // receives RESULT_CANCELED.
            case R.id.view_finish:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_init://初始化为全部
                tvMemberName.setText("全部");
                tvStaffName.setText("全部");
                // Fresh beans drop any earlier pick, so a submit after reset returns no selection.
                memberItem = new GiftFilterMemberBean();
                staffItem = new GiftFilterStaffBean();
                isInit = "1";
                break;
            case R.id.ll_member:
                // Request code 1000 marks the member picker, and onActivityResult uses it to know
                // which bean came back.
                startActivityForResult(RecordMemberFilterActivity.createIntent(activity, memberList, tvMemberName.getText().toString()), 1000);
                break;
            case R.id.ll_staff:
                // Request code 1001 marks the staff picker.
                startActivityForResult(RecordStaffFilterActivity.createIntent(activity, staffList, tvStaffName.getText().toString()), 1001);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection and isInit unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A confirmed pick undoes an earlier reset: reset followed by choosing a member sends
        // isInit "0" on submit.
        isInit = "0";
        switch (requestCode) {
            case 1000:
                // The picker must return the bean under this same key, since the cast assumes a
                // GiftFilterMemberBean.
                memberItem = (GiftFilterMemberBean) data.getSerializableExtra("memberItem");
                tvMemberName.setText(memberItem.getMemberName());
                break;
            case 1001:
                staffItem = (GiftFilterStaffBean) data.getSerializableExtra("staffItem");
                tvStaffName.setText(staffItem.getStaffName());
                break;
        }
    }

    private class Filtertask extends AsyncHttpTask<GiftRecordFilterResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new GiftRecordFilterRequest("", "gift");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(GiftRecordFilterResponse res) {
            if (isFinishing()) {
                return;
            } else {
                // These replace the initial empty lists, so only pickers opened after this point
                // see the loaded options.
                memberList = res.getDataLine().getMemberItems();
                staffList = res.getDataLine().getStaffItems();
            }
        }
    }
}

/*
 * Starts a service registration by choosing a member, either from a member list or by scanning a
 * code, and then opens CommonRecordActivity for that member's id with type "service". A
 * member-list result carries a serialized MemberItemBean under "item". A scan result carries a
 * string under "code", which MemberDetailTask sends to the server before the record screen opens.
 * When the record screen reports RESULT_OK under REQUEST, this activity also finishes through
 * OkFinish.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class AddServiceActivity extends BaseActivity {

    /**
     * Request codes that tell the child results apart in onActivityResult; the scan screen uses
     * PublicConstant.SCAN_SINGLE.
     */
    private final int MEMBER_LIST = 1000;
    private final int REQUEST = 1001;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddServiceActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.service_add;
    }


    @OnClick(R.id.ll_memberList)
    public void OnClick_MemberList() {
        startActivityForResult(CommonMemberListActivity.createIntent(activity), MEMBER_LIST);
    }

    @OnClick(R.id.iv_scanCode)
    public void OnClick_scanCode() {
        // request code of the scan screen
        startActivityForResult(ScanCodeSingleActivity.createIntent(activity), PublicConstant.SCAN_SINGLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen is ignored before any extras are read, so data is never touched
        // in that case.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case MEMBER_LIST:
                MemberItemBean mb = (MemberItemBean) data.getSerializableExtra("item");
                recordList(mb);
                break;
            case REQUEST:
                OkFinish();
                break;
            case PublicConstant.SCAN_SINGLE:
                // The scanned string is used directly as the member id for the detail request.
                new MemberDetailTask(data.getStringExtra("code")).send();
                break;

        }

    }

    public void recordList(MemberItemBean mb){
        // Any type other than "exchnage" makes the record screen use its service label and open
        // ServiceRegistrationActivity. Its OK result comes back here under REQUEST.
        startActivityForResult(CommonRecordActivity.createIntent(activity, mb.getMemberId(),"service"), REQUEST);
    }

    /**
     * Looks up the scanned member before moving on. On success only the scanned id is carried
     * forward, in a new bean holding just that id, and the response body is not read.
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // Prevents a new screen from being launched when the reply arrives after this activity
            // has started closing.
            if (isFinishing()) return;
            MemberItemBean mb = new MemberItemBean();
            mb.setMemberId(memberId);
            recordList(mb);
        }

        @Override
        protected BaseRequest getRequest() {
            String authName = "memberId";
            // Keys the lookup by the literal "memberId" with the scanned value; the third argument
            // is passed as null.
            return new MemberDetailRequest(authName, memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}

/*
 * Starts an exchange by picking a member, either from the member list or by scanning a code. It
 * then opens the record screen for that member and finishes with OK when that screen returns OK.
 * Both paths meet in recordList: the list returns a MemberItemBean directly, while a scanned code
 * is first sent in a member detail request. On a normal response the code is wrapped in a new
 * MemberItemBean as its member id. onActivityResult routes every result by its request code.
 */
package com.talvonia.tryshopping.ui.exchange;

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
import com.talvonia.tryshopping.ui.manage.service.CommonRecordActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 功能：新增换货
 */
public class AddExchangeActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AddExchangeActivity.class);
    }

    /**
     * Request codes for the member list and record screens. They must stay distinct from each
     * other and from the scan code PublicConstant.SCAN_SINGLE.
     */
    private final int MEMBER_LIST = 1000;
    private final int REQUEST = 1001;

    @Override
    protected int getContentView() {
        return R.layout.exchange_add;
    }

    @OnClick(R.id.ll_memberList)
    public void OnClick_MemberList() {
        startActivityForResult(CommonMemberListActivity.createIntent(activity),MEMBER_LIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped, so cancelling the scan, list or record screen leaves this
        // screen open and unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.SCAN_SINGLE://扫码扫描结果
                    new MemberDetailTask(data.getStringExtra("code")).send();
                    break;
                case MEMBER_LIST:
                    // The list screen returns the picked member as a Serializable under the key
                    // item.
                    MemberItemBean mb = (MemberItemBean) data.getSerializableExtra("item");
                    recordList(mb);
                    break;
                case REQUEST://返回成功
                    // The record screen returned OK, so OkFinish ends this screen as well.
                    OkFinish();
                    break;
                default:
                    break;


            }
        }
    }

    public void recordList(MemberItemBean mb) {
        startActivityForResult(CommonRecordActivity.createIntent(activity, mb.getMemberId(), "exchnage"), REQUEST);
    }

    @OnClick(R.id.iv_scanCode)
    public void OnClick_scanCode() {
        startActivityForResult(ScanCodeSingleActivity.createIntent(activity), PublicConstant.SCAN_SINGLE);
    }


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
            if (isFinishing()) return;
            // The response body is not read: a normal response only lets the scanned code through,
            // and the code becomes the member id.
            MemberItemBean mb = new MemberItemBean();
            mb.setMemberId(memberId);
            recordList(mb);
        }

        @Override
        protected BaseRequest getRequest() {
            // The scanned code is sent as the value for the memberId key, with null as the third
            // argument.
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}

/*
 * Shows an older member's card number, name, phone, points and card balance, and lets the user
 * merge it with a newly chosen member or discard it. All values arrive in one Bundle stored under
 * the "bundle" extra by creatIntent, and initView reads them before filling the views. Submit
 * sends a merge request with flag "1". Cancel asks for confirmation, then sends flag "0". When a
 * request succeeds, the activity passes OkFinish an Intent carrying oldMemberId for flag "1" or
 * newMemberId for flag "0".
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MergeMenberRequest;
import com.talvonia.tryshopping.entity.response.member.MergeMenberResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * CombineMemberActivity
 * 与选择合并的会员进行合并：
 * 界面上显示的旧会员信息 （oldMember对象）
 */

public class CombineMemberActivity extends BaseActivity {

    @Bind(R.id.tv_cardNo)
    TextView tvCardNo;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_phone)
    TextView tvPhone;

    @Bind(R.id.tv_integral)
    TextView tvIntegral;

    @Bind(R.id.tv_money)
    TextView tvMoney;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.btn_cancal)
    Button btnCancal;

    private String cardNo;
    private String memberName;
    private String oldPhone;
    private int integral;
    private double cardMoney;
    private String newMemberId;
    private String oldMemberId;

    /**
     * Sent with every merge request, whichever direction the member ids take.
     */
    private String newPhone;


    /**
     * Packs everything into a nested Bundle rather than separate extras, so initView has to read
     * through getBundleExtra("bundle"). An Intent built without this method has no such bundle.
     */
    public static Intent creatIntent(Activity context, String cardNo, String memberName, String oldPhone, int integral, double cardMoney, String newPhone, String oldMemberId, String newMemberId) {
        Bundle bundle = new Bundle();
        bundle.putString("cardNo", cardNo);
        bundle.putString("memberName", memberName);
        bundle.putString("oldPhone", oldPhone);
        bundle.putInt("integral", integral);
        bundle.putDouble("cardMoney", cardMoney);
        bundle.putString("newPhone", newPhone);
        bundle.putString("oldMemberId", oldMemberId);
        bundle.putString("newMemberId", newMemberId);
        return new Intent(context, CombineMemberActivity.class).putExtra("bundle", bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_combine_member;
    }

    @Override
    protected void initView() {
        super.initView();
        cardNo = getIntent().getBundleExtra("bundle").getString("cardNo");
        memberName = getIntent().getBundleExtra("bundle").getString("memberName");
        oldPhone = getIntent().getBundleExtra("bundle").getString("oldPhone");
        // A missing key falls back to 0 for points and 0.0 for the balance.
        integral = getIntent().getBundleExtra("bundle").getInt("integral", 0);
        cardMoney = getIntent().getBundleExtra("bundle").getDouble("cardMoney", 0.0);
        newPhone = getIntent().getBundleExtra("bundle").getString("newPhone");
        oldMemberId = getIntent().getBundleExtra("bundle").getString("oldMemberId");
        newMemberId = getIntent().getBundleExtra("bundle").getString("newMemberId");

        tvCardNo.setText(cardNo);
        tvName.setText(memberName);
        tvPhone.setText(oldPhone);
        // Concatenating with "" makes a String; passing the int straight to setText would treat it
        // as a string resource id.
        tvIntegral.setText(integral + "");
        tvMoney.setText(Utils.MoneyFormat(cardMoney));
    }

    @OnClick({R.id.btn_submit, R.id.btn_cancal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                new MergetMemberTask("1").send();
                break;
            case R.id.btn_cancal:
                // 清除旧会员信息前先确认
                final Dialog dialog = AlertDialogUtil.showWithText(activity, "提醒", "当前操作会清除旧会员的信息，是否继续？");
                // The listener goes on the dialog's ll_submit view, so the request is sent only
                // after the user confirms, and the dialog is dismissed first.
                dialog.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        new MergetMemberTask("0").send();
                    }
                });
                break;
        }
    }

    /**
     * 合并会员
     */
    private class MergetMemberTask extends AsyncHttpTask<MergeMenberResponse> {
        /**
         * "1" selects the merge path; equals is used, so any other value, including null, takes
         * the "0" path.
         */
        private String isMerge;

        public MergetMemberTask(String isMerge) {
            this.isMerge = isMerge;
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
        public void onNormal(MergeMenberResponse res) {

            if (!isFinishing()) {
                String memberId;
                // Example: with flag "1" the result carries oldMemberId; with "0" it carries
                // newMemberId.
                if ("1".equals(isMerge)) {
                    memberId = oldMemberId;
                } else {
                    memberId = newMemberId;
                }
                OkFinish(new Intent().putExtra("memberId", memberId));

            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The flag swaps the first two constructor arguments: "1" passes (newMemberId,
            // oldMemberId) and "0" passes (oldMemberId, newMemberId). newPhone and the flag are
            // passed unchanged in both cases.
            return "1".equals(isMerge) ?
                    new MergeMenberRequest(newMemberId, oldMemberId, isMerge, newPhone) :
                    new MergeMenberRequest(oldMemberId, newMemberId, isMerge, newPhone);

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}

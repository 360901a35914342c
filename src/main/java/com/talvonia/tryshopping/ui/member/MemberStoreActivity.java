/*
 * Shows a member's stored balance and shopping and service card amounts, and lets the user open
 * the stored-value list or a top-up screen for either card. onCreate reads the member id and entry
 * source and shows the name line only for the "card" entry. It then sends MemberDetailTask, whose
 * response fills all four text fields. Top-ups are started for a result, and an OK result for
 * either request code, or for code 1000, ends this screen through OkFinish.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class MemberStoreActivity extends BaseActivity {

    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.tv_ShoppingCard)
    TextView tvShoppingCard;
    @Bind(R.id.tv_ServiceCard)
    TextView tvServiceCard;

    private boolean isSend = false;

    private String id;
    private String isSendMsg;
    private double shoppingAmount;
    private double serviceAmount;
    private double storeValue;
    /**
     * Request codes for the two top-up screens, matched again in onActivityResult.
     */
    private static final int SHOPPING = 1001;
    private static final int SERVICE = 1002;

    @Bind(R.id.mem_info)
    TextView memInfo;
    private String entrence;


    /**
     * storeValue is a boxed Double passed to putDouble, so a null value throws
     * NullPointerException when it is unboxed.
     */
    public static Intent createIntent(Context context, String id, Double storeValue, double shoppingAmount, double serviceAmount) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putDouble("storeValue", storeValue);
        bundle.putDouble("shoppingAmount", shoppingAmount);
        bundle.putDouble("serviceAmount", serviceAmount);
        return new Intent(context, MemberStoreActivity.class).putExtras(bundle);
    }

    /**
     * With entrence "card" the name and phone line is shown. Any other value, or none, hides it.
     */
    public static Intent createIntent(Context context, String id, String entrence) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("entrence", entrence);
        return new Intent(context, MemberStoreActivity.class).putExtras(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        entrence = intent.getStringExtra("entrence");
        // Comparing from the literal sends a null entrence to the else branch instead of throwing.
        if ("card".equals(entrence)) {
            // memInfo is used right after super.onCreate, so the views must already be bound at
            // this point.
            memInfo.setVisibility(View.VISIBLE);
        } else {
            memInfo.setVisibility(View.GONE);
        }
        new MemberDetailTask().send();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_member_store;
    }


    @OnClick(R.id.ll_stored)
    public void onClick_stored() {
        // Started without a result, so closing the list does not close this screen.
        startActivity(StoreListActivity.createIntent(this,id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled top-up, leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    OkFinish();
                    break;
                case SHOPPING:
                    OkFinish();
                    break;
                case SERVICE:
                    OkFinish();
                    break;
            }
        }
    }

    @OnClick({R.id.ll_ShoppingCard, R.id.ll_ServiceCard})
    public void onClick(View view) {
        // Each card row opens StoreTopupActivity with its card type and the member id under its
        // own request code.
        switch (view.getId()) {
            case R.id.ll_ShoppingCard:
                startActivityForResult(StoreTopupActivity.createIntent(activity, "ShoppingCard", id), SHOPPING);
                break;
            case R.id.ll_ServiceCard:
                startActivityForResult(StoreTopupActivity.createIntent(activity, "ServiceCard", id), SERVICE);
                break;
        }
    }

    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        @Override
        protected BaseRequest getRequest() {
            // Looks the member up under the key "memberId" with this screen's id, passing null as
            // the third argument.
            return new MemberDetailRequest("memberId",id,null);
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

        @Override
        public void onNormal(MemberDetailResponse res) {
            if (!isFinishing()) {
                // Name and phone are written as one line even when memInfo is hidden, so the text
                // is ready if it becomes visible.
                memInfo.setText(String.format("%s %s", res.getUserName(), Utils.phoneAppen(res.getPhone())));
                tvYue.setText(Utils.MoneyFormat(res.getCardMoney()));
                // The card amounts get a ￥ prefix, but the balance in tvYue does not.
                tvShoppingCard.setText(String.format("￥%s", Utils.MoneyFormat(res.getShoppingAmount())));
                tvServiceCard.setText(String.format("￥%s", Utils.MoneyFormat(res.getServiceAmount())));
            }
        }
    }
}

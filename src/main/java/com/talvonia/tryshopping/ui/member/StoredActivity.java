/*
 * Shows a member's name, phone, sex icon and grade from intent extras, and hosts a StoreFragment
 * for that member id. The fragment reports selection changes through notis, which toggles the
 * submit button's selected state. Tapping submit while something is selected sends
 * GenerateOrderTask with the fragment's getCold value. On success the task opens PayIndexActivity
 * for a result, and an OK result from any started activity finishes this screen through OkFinish.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.GenerateOrderRequest;
import com.talvonia.tryshopping.entity.response.mem.GenerateOrderResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class StoredActivity extends BaseActivity implements StoreFragment.SelectInterface {

    /**
     * Extras are keyed "id", "mName", "mPhone", "mSex" and "mGrad"; the last parameter, mGread, is
     * stored under "mGrad", which is the key initView reads.
     */
    public static Intent createIntent(Context context, String id, String mName, String mPhone, String mSex, String mGread) {
        return new Intent(context, StoredActivity.class)
                .putExtra("id", id)
                .putExtra("mName", mName)
                .putExtra("mPhone", mPhone)
                .putExtra("mSex", mSex)
                .putExtra("mGrad", mGread);
    }

    @Override
    protected int getContentView() {
        return R.layout.member_store;
    }

    @Bind(R.id.tv_name)
    TextView mName;
    @Bind(R.id.tv_phone)
    TextView mPhone;
    @Bind(R.id.iv_sex)
    ImageView mSex;
    @Bind(R.id.tv_rank)
    TextView mGrad;

    @Bind(R.id.tv_submit)
    TextView submit;

    private StoreFragment fragment;

    private String id;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // The fragment gets a null first argument and the member id. commitAllowingStateLoss lets
        // the transaction go through even if the activity state was already saved.
        fragment = StoreFragment.newInstance(null, id);
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();

        // Submit starts out selected because nothing is chosen yet; notis keeps it selected
        // exactly while fragment.select is empty.
        submit.setSelected(true);

        mName.setText(intent.getStringExtra("mName"));
        // String.format with "%s" renders a missing phone extra as the text "null" instead of
        // passing null to setText.
        mPhone.setText(String.format("%s", intent.getStringExtra("mPhone")));

        Utils.setSexBg(intent.getStringExtra("mSex"), mSex);

        mGrad.setText(intent.getStringExtra("mGrad"));
    }

    @Override
    protected void initListener() {

        submit.setOnClickListener(v -> {
            // An empty selection makes the click do nothing, so no order request is sent.
            if (fragment.select.size() != 0) {
                new GenerateOrderTask(fragment.getCold()).send();
            }

        });

    }

    /**
     * Loading is shown and dismissed around the request; the order is built from the activity's
     * member id and the captured cold value.
     */
    private class GenerateOrderTask extends AsyncHttpTask<GenerateOrderResponse> {

        private String cold;

        public GenerateOrderTask(String cold) {
            this.cold = cold;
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
        public void onNormal(GenerateOrderResponse res) {
            // The pay amount is passed in both the first and last positions together with the
            // fixed flags "F" and "C". Request code 1000 routes the payment result back to
            // onActivityResult.
            startActivityForResult(PayIndexActivity.createIntent(activity, res.getPayAmount(),
                    res.getOrderNo(), res.getOrderId(), "F", "C", res.getPayAmount()), 1000);
        }

        @Override
        protected BaseRequest getRequest() {
            // Only the member id and cold are filled in; the remaining four request fields are
            // sent as empty strings.
            return new GenerateOrderRequest(id, cold, "", "", "", "");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public void notis() {
        submit.setSelected(fragment.select.size() == 0 ? true : false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any child activity finishes this
        // screen.
        if (resultCode == RESULT_OK) {
            OkFinish();
        }
    }
}

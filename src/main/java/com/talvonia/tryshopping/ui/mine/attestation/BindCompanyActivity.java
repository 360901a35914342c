/*
 * Identity authentication for a user with no company bound. It collects name, phone and sex, then
 * submits a BindCompanyRequest carrying only the phone. On success the returned company list is
 * passed, with userType, name, sex and userTypeName, to StoreSelectActivity for result 1000. When
 * that returns RESULT_OK, this screen finishes and BelongsToActivity opens. userType and
 * userTypeName come from the extras set by creatIntent.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CompanyInfoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.BindCompanyRequest;
import com.talvonia.tryshopping.entity.response.mine.BindCompanyResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.mine.belongsto.BelongsToActivity;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证    未绑定
 */

public class BindCompanyActivity extends BaseActivity {
    @Bind(R.id.et_userName)
    EditText etUserName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.iv_userSex)
    ImageView ivsex;
    /**
     * Null when the screen is started through createIntent, which adds no extras.
     */
    private String userType;
    private String userTypeName;
    /**
     * Together with sex, this drives the toggle. Starting from false, the first tap takes the else
     * branch, keeps "男" and leaves the icon unselected. The second tap selects the icon and sets
     * "女", and later taps alternate.
     */
    private boolean isSex;
    private String sex = "男";
    private List<CompanyInfoBean> companyInfoBeen = new ArrayList<>();

    public static Intent creatIntent(Context context, String userType, String userTypeName) {
        return new Intent(context, BindCompanyActivity.class).putExtra("userType", userType)
                .putExtra("userTypeName", userTypeName);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BindCompanyActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_store;
    }

    @Override
    protected void initView() {
        super.initView();
        userType = this.getIntent().getStringExtra("userType");
        userTypeName = this.getIntent().getStringExtra("userTypeName");
        // When the stored user code differs from the user name, the name is locked to the stored
        // value, the sex toggle is hidden and sex comes from the login data. Otherwise the name
        // stays editable and the toggle drives sex.
        if (!LoginManager.getUserCode().equals(LoginManager.getUserName())) {
            etUserName.setEnabled(false);
            etUserName.setText(LoginManager.getUserName());
            ivsex.setVisibility(View.GONE);
            sex = LoginManager.getSex();
        } else {
            etUserName.setEnabled(true);
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
        if (Utils.VerifyNotEmptyAndShowToast(etUserName, etPhone)) {
            new BindCompanyTask().send();
        }
    }

    @OnClick(R.id.iv_userSex)
    public void OnClick_Sex() {
        if (isSex) {//isSex默认为false,默认选择男
            ivsex.setSelected(true);
            isSex = false;
            sex = "女";
        } else {
            ivsex.setSelected(false);
            isSex = true;
            sex = "男";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request 1000, the StoreSelectActivity round trip, is handled; other codes
                // are ignored even on RESULT_OK.
                case 1000:
                    // OkFinish runs before BelongsToActivity is started, so the new screen is
                    // opened from this one as it finishes.
                    OkFinish();
                    startActivity(BelongsToActivity.createIntent(activity));
                    break;
            }
        }
    }

    private class BindCompanyTask extends AsyncHttpTask<BindCompanyResponse> {
        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new BindCompanyRequest(etPhone.getText().toString());
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(BindCompanyResponse res) {
            super.onNormal(res);
            // A fresh list on each success, so rows from an earlier response are not carried over.
            companyInfoBeen = new ArrayList<>();
            companyInfoBeen.addAll(res.getDataLine());
            // Name and sex are read when the response arrives, not when submit was tapped.
            startActivityForResult(StoreSelectActivity.creatIntent(activity, companyInfoBeen, userType,
                    etUserName.getText().toString(), sex, userTypeName), 1000);
        }
    }
}

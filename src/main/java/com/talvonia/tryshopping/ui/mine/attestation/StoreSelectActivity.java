/*
 * Holds the store list and user details it was started with, lets the user pick a store, and then
 * opens identity selection. Tapping the store row opens StoreIndexActivity with the list under
 * request 1000; its result sets scId and the displayed company name. Submit is refused until scId
 * is set. It then opens SelectIdActivity under request 1001 with scId, sex and userName, and a
 * RESULT_OK from there ends this activity through OkFinish.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CompanyInfoBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreSelectActivity extends BaseActivity {
    @Bind(R.id.ll_selectStore)
    LinearLayout llSelectStore;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private List<CompanyInfoBean> companyInfoBeen = new ArrayList<>();
    @Bind(R.id.tv_company)
    TextView tvCompany;
    private String companyName;
    private String scId;
    private String userType;
    private String sex;
    private String userName;
    private String userTypeName;

    /**
     * Extras are written under the keys initView reads; the list must be Serializable at runtime,
     * or the cast fails.
     */
    public static Intent creatIntent(Context context, List<CompanyInfoBean> companyInfoBeen, String userType, String userName, String sex, String userTypeName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyInfoBeen", (Serializable) companyInfoBeen);
        bundle.putString("userType", userType);
        bundle.putString("userName", userName);
        bundle.putString("sex", sex);
        bundle.putString("userTypeName", userTypeName);
        return new Intent(context, StoreSelectActivity.class).putExtras(bundle);
    }

    @Override protected int getContentView() {
        return R.layout.activity_store_select;
    }

    @Override protected void initView() {
        super.initView();
        companyInfoBeen = (List<CompanyInfoBean>) getIntent().getSerializableExtra("companyInfoBeen");
        userType = getIntent().getStringExtra("userType");
        sex = getIntent().getStringExtra("sex");
        userName = getIntent().getStringExtra("userName");
        userTypeName = getIntent().getStringExtra("userTypeName");

    }

    @OnClick({R.id.ll_selectStore, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_selectStore:
                // Request code 1000 is matched in onActivityResult to read the chosen store.
                startActivityForResult(StoreIndexActivity.creatIntent(activity, companyInfoBeen), 1000);
                break;
            case R.id.tv_submit:
                // scId stays null until a store result arrives, so this branch runs only after a
                // store has been picked.
                if (StringUtil.isNotEmpty(scId)) {
                    startActivityForResult(SelectIdActivity.createIntent(activity, scId, sex, userName), 1001);
                } else {
                    ToastUtil.showMessage("请先选择门店");
                }
                break;

        }

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, which keeps the previous store choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // A missing or empty companyName falls back to the prompt text. A missing or
                    // empty scId becomes "", which keeps submit blocked.
                    companyName = StringUtil.isNotEmpty(data.getExtras().getString("companyName")) ? data.getExtras().getString("companyName") : "请选择门店";
                    scId = StringUtil.isNotEmpty(data.getStringExtra("scId")) ? data.getStringExtra("scId") : "";
                    tvCompany.setText(companyName);
                    break;
                case 1001:
                    // The identity binding succeeded, so this step closes too.
                    OkFinish();
                    break;

            }
        }

    }
}

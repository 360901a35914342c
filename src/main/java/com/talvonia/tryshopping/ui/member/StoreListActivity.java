/*
 * Hosts the transaction history of one stored-value card and shows its balance above the list. The
 * card id comes from the launching intent and is passed to a new StoreListFragment placed in
 * fl_content. The fragment reports the balance back through setMoney after its first page loads.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Utils;

public class StoreListActivity extends BaseActivity implements StoreListFragment.UpdateMoney {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    private String id;
    private String mName;
    private String mPhone;
    private String mSex;
    private String mGrad;

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, StoreListActivity.class).putExtra("id", id);
    }

    @Bind(R.id.btn_to)
    Button btnTo;

    @Override
    protected int getContentView() {
        return R.layout.member_storelist;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        mName = intent.getStringExtra("mName");
        // Formatting with %s turns an absent extra into the text "null" instead of a null
        // reference.
        mPhone = String.format("%s", intent.getStringExtra("mPhone"));
        mSex = intent.getStringExtra("mSex");
        mGrad = intent.getStringExtra("mGrad");
        fragmentManager.beginTransaction().replace(R.id.fl_content, StoreListFragment.newInstance(id)).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK, whatever its request code, swaps in a fresh fragment,
        // which reloads the list and the balance from the start.
        if (resultCode == RESULT_OK) {
            // 刷新界面
            fragmentManager.beginTransaction().replace(R.id.fl_content,StoreListFragment.newInstance(id)).commitAllowingStateLoss();
        }
    }

    @Override
    public void setMoney(double money) {
        tvMoney.setText(Utils.MoneyFormat(money));
    }
}

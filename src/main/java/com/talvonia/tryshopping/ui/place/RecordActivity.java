/*
 * Opens the picked-goods screen by passing the place type, scan type, member and the optional
 * enType and memberId extras straight into RecordFragment.
 */
package com.talvonia.tryshopping.ui.place;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.entity.model.MemberItemBean;

/**
 * 已选商品: the goods picked for the document of placeType, hosting RecordFragment, which ends with RESULT_OK once confirmed.
 */
public class RecordActivity extends BaseActivity {

    public static Intent createIntent(Context context, String placeType, String scanType, MemberItemBean member) {
        // Short form for callers without enType or memberId; both are sent as null.
        return createIntent(context, placeType, scanType, member, null, null);
    }

    /**
     * Each argument becomes an extra of the same name, and a null argument is read back as null.
     */
    public static Intent createIntent(Context context, String placeType, String scanType, MemberItemBean member, String enType, String memberId) {
        return new Intent(context, RecordActivity.class)
                .putExtra("placeType", placeType)
                .putExtra("scanType", scanType)
                .putExtra("member", member)
                .putExtra("enType", enType)
                .putExtra("memberId", memberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Casting from getSerializableExtra means the member must have been put in as a
        // Serializable.
        fragmentManager.beginTransaction().replace(R.id.content, RecordFragment.newInstance(getIntent().getStringExtra("placeType"), getIntent().getStringExtra("scanType"),
                (MemberItemBean) getIntent().getSerializableExtra("member"), getIntent().getStringExtra("enType"), getIntent().getStringExtra("memberId"))).commitAllowingStateLoss();
    }
}

/*
 * Shows an allot confirmation screen, titled as an inbound or an outbound confirmation. It
 * displays the signed-in user's name, the allotType and allotWhsName from the intent, and the
 * goods list inside a StockGoodsFragment. createIntent packs the type, the allotWhsName and the
 * goods into extras that initView reads back, so both must use the same keys.
 */
package com.talvonia.tryshopping.ui.allot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.stock.StockGoodsFragment;
import com.talvonia.tryshopping.util.LoginManager;

import java.io.Serializable;
import java.util.List;

/**
 * 调拨确认入库或确认出库
 */
public class AllotStorageActivity extends BaseActivity {


    @Bind(R.id.tv_guideName)
    TextView tvGuideName;
    @Bind(R.id.tv_allotType)
    TextView tvAllotType;
    @Bind(R.id.tv_allotWhsName)
    TextView tvAllotWhsName;
    @Bind(R.id.tv_remark)
    EditText tvRemark;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_moneyCount)
    TextView tvMoneyCount;

    private List<GoodsBean> goodsBeanList;
    private String allotType;
    private String allotWhsName;

    public static Intent createIntent(Context context, String allotType, String allotWhsName, List<GoodsBean> goodsBeanList) {
        Bundle bundle = new Bundle();
        bundle.putString("allotType", allotType);
        bundle.putString("allotWhsName", allotWhsName);
        // The cast throws ClassCastException unless the given list's class is Serializable, as
        // ArrayList is; a null list passes through as a null extra.
        bundle.putSerializable("goodsBeanList", (Serializable) goodsBeanList);
        return new Intent(context, AllotStorageActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_allot_storage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The guide name shown is the signed-in user's name from LoginManager, not an intent
        // extra.
        tvGuideName.setText(LoginManager.getUserName());
        goodsBeanList = (List<GoodsBean>) getIntent().getSerializableExtra("goodsBeanList");
        allotType = getIntent().getStringExtra("allotType");
        allotWhsName = getIntent().getStringExtra("allotWhsName");
        tvAllotType.setText(allotType);
        tvAllotWhsName.setText(allotWhsName);
        // Only the exact text "调拨入库" selects the inbound title; any other value gets the outbound
        // one, and a missing allotType extra throws NullPointerException here.
        if (allotType.equals("调拨入库")) {
            setTitle("确认入库");
        } else {
            setTitle("确认出库");
        }
        // commitAllowingStateLoss lets the replacement go through even after the activity's state
        // was saved, at the cost of losing the transaction if that state is restored.
        fragmentManager.beginTransaction().replace(R.id.fl_content, StockGoodsFragment.newInstance(goodsBeanList)).commitAllowingStateLoss();
    }


    @OnClick(R.id.tv_submit)
    public void onClick() {


    }


}

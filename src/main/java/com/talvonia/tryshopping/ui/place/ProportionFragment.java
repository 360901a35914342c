/*
 * Lets the signed-in user share their proportion with guides: it shows the user's own share and a
 * guide list, and opens ProportionDetailActivity when a guide is picked. The user's share is held
 * both in tvProportion's text and in StockUtil under the "proportion" key with the user's "fid".
 * That text is parsed as a double on each pick and each result, so it must stay numeric. When a
 * guide gets a new value, onActivityResult reloads the list and moves the difference into the
 * user's own share. The submit button only closes the activity with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.place.GuideListBean;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GuideListRequest;
import com.talvonia.tryshopping.entity.response.place.GuideListResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class ProportionFragment extends ItemListFragment<GuideListBean, ListView> {
    private List<GuideListBean> guideListBean = new ArrayList<>();
    @Bind(R.id.tv_staffName)
    TextView tvStaffName;
    @Bind(R.id.tv_proportion)
    TextView tvProportion;
    private String userName;
    private ProportionBean proportionBean = new ProportionBean();
    private int mPosition;
    /**
     * Share the picked guide held before the detail screen opened; the result handler measures the
     * guide's change against it.
     */
    private double otherPro;
    private String staffId;
    private boolean isProportionPend;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userName = getArguments().getString("userName");
        // This flag comes from the hosting activity's intent, not from the fragment arguments.
        isProportionPend = getActivity().getIntent().getBooleanExtra("isProportionPend", false);
        double mProportion = StockUtil.getProportion("proportion", PreferenceUtil.getString("fid"));
        tvStaffName.setText(LoginManager.getUserName());
        // There are three cases. A stored nonzero share is shown as is, for example 7.0, because
        // concatenating a double keeps the decimal. A zero share with isProportionPend set shows
        // 0. Otherwise the user starts at 10, and that default is saved at once so later reads
        // find it.
        if (mProportion != 0) {
            tvProportion.setText(mProportion + "");
        } else if (mProportion == 0 && isProportionPend) {
            tvProportion.setText("0");
        } else {
            proportionBean.setProportion(10);
            tvProportion.setText("10");
            proportionBean.setStaffId(PreferenceUtil.getString("fid"));
            proportionBean.setStaffName(LoginManager.getUserName());
            StockUtil.addProportion("proportion", proportionBean);
        }

        new GuideListTask().send();

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_proportion;
    }

    @Override
    protected SingleTypeAdapter<GuideListBean> createAdapter(List<GuideListBean> items) {
        return new ProportionAdapter(activity);
    }

    public static ProportionFragment newInstance(String userName) {
        Bundle args = new Bundle();
        ProportionFragment fragment = new ProportionFragment();
        args.putString("userName", userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onListItemClick(int position, GuideListBean item) {
        super.onListItemClick(position, item);
        mPosition = position;
        staffId = item.getStaffId();
        // Read before the detail screen changes it, so the result handler can tell how far the
        // guide's share moved.
        otherPro = Double.valueOf(StockUtil.getProportion("proportion", staffId));
        // Passes the user's current share as the detail screen's mainProportion; request code 1000
        // is the only one onActivityResult handles.
        startActivityForResult(ProportionDetailActivity.createIntent(activity, Double.valueOf(tvProportion.getText().toString()), item.getStaffId(), item.getStaffName()), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The "code" extra is the option code returned by ProportionDetailFragment,
                    // and it must parse as a double.
                    double resultPro = Double.valueOf(data.getStringExtra("code"));
                    // Reloads the guide list so it shows the value just saved for that guide.
                    new GuideListTask().send();
                    double nowPro = Double.valueOf(tvProportion.getText().toString());
                    // The user's share absorbs the guide's change. With nowPro 10, otherPro 2 and
                    // resultPro 5, the guide gained 3, so the user drops to 10 - (5 - 2) = 7. A
                    // guide lowered from 5 to 2 raises the user by 3.
                    double nowProResult = (nowPro - (resultPro - otherPro));
                    tvProportion.setText(nowProResult + "");
                    proportionBean.setProportion(nowProResult);
                    proportionBean.setStaffId(PreferenceUtil.getString("fid"));
                    proportionBean.setStaffName(LoginManager.getUserName());
                    // Saved under the user's own fid, which is the key onViewCreated reads on the
                    // next visit.
                    StockUtil.addProportion("proportion", proportionBean);
                    break;
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound by ButterKnife once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    private class GuideListTask extends AsyncHttpTask<GuideListResponse> {
        public void onStart() {
            ProportionFragment.this.showLoading();
        }

        public void onFinish() {
            ProportionFragment.this.dismissLoading();
        }

        public void onNormal(GuideListResponse res) {
            // Keeps the last loaded guide list in a field as well as in the adapter.
            if (!ProportionFragment.this.isFinishing()) {
                guideListBean = res.getDataLine();
                ProportionFragment.this.setData(res.getDataLine());
            }
        }

        protected BaseRequest getRequest() {
            return new GuideListRequest();
        }

        protected Activity onBindActivity() {
            return ProportionFragment.this.activity;
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                getActivity().setResult(activity.RESULT_OK);
                getActivity().finish();
                break;
        }
    }
}

/*
 * Shows a server-provided list of proportion options of type "StaffProportion" and lets the user
 * assign one to a single staff member. onViewCreated reads back the arguments written by
 * newInstance, then starts CommontypeTask, whose response fills the list through setData. Picking
 * a row saves the chosen value for that staff member through StockUtil. It then hands the row's
 * code back to the calling activity as the "code" extra and finishes.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.CommonTypeRequest;
import com.talvonia.tryshopping.entity.response.common.CommonTypeResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ProportionDetailFragment extends ItemListFragment<CommonTypeBean, ListView> {
    private String staffId;
    private String staffName;
    private double otherProportion;
    private double mainProportion;
    /**
     * One bean is reused for every pick, and its three fields are overwritten before each save.
     */
    private ProportionBean proportionBean = new ProportionBean();

    @Override
    protected int getContentView() {
        return R.layout.fragment_proportion_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument bundle must be the one built by newInstance, because getArguments() returns
        // null for a fragment created without arguments.
        mainProportion = getArguments().getDouble("mainProportion", 0);
        staffId = getArguments().getString("staffId");
        staffName = getArguments().getString("staffName");
        // Reads the share already stored for this staff member under the "proportion" key.
        otherProportion = Double.valueOf(StockUtil.getProportion("proportion", staffId));
        new CommontypeTask().send();
    }


    /**
     * Packs the three values into the argument bundle; the keys must match the reads in
     * onViewCreated.
     */
    public static ProportionDetailFragment newInstance(double mainProportion, String staffId, String staffName) {
        Bundle args = new Bundle();
        ProportionDetailFragment fragment = new ProportionDetailFragment();
        args.putDouble("mainProportion", mainProportion);
        args.putString("staffId", staffId);
        args.putString("staffName", staffName);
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
    protected SingleTypeAdapter<CommonTypeBean> createAdapter(List<CommonTypeBean> items) {
        return new ProportionDetailAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, CommonTypeBean item) {
        super.onListItemClick(position, item);
        // Saves and returns only when StockUtil.addProLimit gives false for this code and staff
        // id; when it gives true, the click does nothing and the screen stays open.
        if (!StockUtil.addProLimit(item.getCode(), staffId)) {
            // The item's code must parse as a double, or Double.valueOf throws
            // NumberFormatException.
            proportionBean.setProportion(Double.valueOf(item.getCode()));
            proportionBean.setStaffId(staffId);
            proportionBean.setStaffName(staffName);
            StockUtil.addProportion("proportion", proportionBean);
            // The raw code string is returned, not the parsed double, so the caller parses it
            // again.
            getActivity().setResult(activity.RESULT_OK, new Intent().putExtra("code", item.getCode()));
            getActivity().finish();
        }

    }


    private class CommontypeTask extends AsyncHttpTask<CommonTypeResponse> {
        public void onStart() {
            ProportionDetailFragment.this.showLoading();
        }

        public void onFinish() {
            ProportionDetailFragment.this.dismissLoading();
        }

        public void onNormal(CommonTypeResponse res) {
            // Leaves the list untouched when the response arrives after the host has started
            // finishing.
            if (!ProportionDetailFragment.this.isFinishing()) {
                ProportionDetailFragment.this.setData(res.getDataLine());
            }
        }

        protected BaseRequest getRequest() {
            return new CommonTypeRequest("StaffProportion");
        }

        protected Activity onBindActivity() {
            return ProportionDetailFragment.this.activity;
        }
    }

}

/*
 * Shows a member's consumption records as one list with no paging. Once the view exists, it reads
 * the member id from the host activity's intent and sends a single request. The response's data
 * lines replace the list contents, and ConsumeRecordOneAdapter draws each row.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.ConsumeDataLineBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.market.ConsumeRecordRequest;
import com.talvonia.tryshopping.entity.response.market.ConsumeRecordResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ConsumeRecordOneFragment extends ItemListFragment<ConsumeDataLineBean, ListView> {

    public static ConsumeRecordOneFragment newInstance() {
        Bundle args = new Bundle();
        ConsumeRecordOneFragment fragment = new ConsumeRecordOneFragment();
        // The arguments stay empty. The member id comes from the activity's intent, so this
        // fragment needs a host started with the "memberId" extra.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // memberId is set before the task is created and sent, so getRequest has it when building
        // the request.
        memberId=getActivity().getIntent().getStringExtra("memberId");
        new ConsumeRecordTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    protected SingleTypeAdapter<ConsumeDataLineBean> createAdapter(List<ConsumeDataLineBean> items) {
        // The items argument is ignored; rows arrive later through setData.
        return new ConsumeRecordOneAdapter(activity, fragmentManager);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 16dp becomes pixels by screen density, for example 48px at density 3, and is used as
        // left and right padding.
        int margin = DisplayUtil.dip2px(16);
        absListView.setPadding(margin, 0, margin, 0);
    }

    private String memberId;

    private class ConsumeRecordTask extends AsyncHttpTask<ConsumeRecordResponse> {
        public ConsumeRecordTask() {
        }

        @Override
        public void onStart() {
            // The loading view shown here is dismissed in onFinish.
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConsumeRecordResponse res) {
            // Responses that arrive after isFinishing reports true are dropped and not shown.
            if (!isFinishing()) {
                setData(res.getDataLine());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ConsumeRecordRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}

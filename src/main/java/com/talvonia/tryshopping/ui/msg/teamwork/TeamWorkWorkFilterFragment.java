/*
 * Lets the user pick a work order from a list and returns the choice to the calling activity. The
 * starting list and the selected name come from the activity intent in onCreate and are shown in
 * onViewCreated. The search button sends a request that replaces the list with matching entries.
 * Tapping a row sets the result extra "workItem" with RESULT_OK and closes the activity.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.WorkListFilterBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordFilterRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordFilterResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单筛选  选择工单名称
 */
public class TeamWorkWorkFilterFragment extends ItemListFragment<WorkListFilterBean, ListView> {

    /**
     * The empty list is only an initial value, and onCreate replaces it with the intent's "list"
     * extra.
     */
    private List<WorkListFilterBean> list = new ArrayList<>();
    private String workName;

    public static TeamWorkWorkFilterFragment newInstance() {
        Bundle args = new Bundle();
        TeamWorkWorkFilterFragment fragment = new TeamWorkWorkFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read in onCreate so that list and workName are set before onViewCreated
        // shows the list.
        list = (List<WorkListFilterBean>) getActivity().getIntent().getSerializableExtra("list");
        workName = getActivity().getIntent().getStringExtra("workName");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows passed in with the intent are shown first, before any search has run.
        setData(list);
    }

    @Override
    public void onListItemClick(int position, WorkListFilterBean item) {
        super.onListItemClick(position, item);
        // The picked bean goes back in the "workItem" extra, so the caller must read that key from
        // the result intent.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("workItem", item));
        getActivity().finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_team_work_work_filter;
    }

    @Override
    protected SingleTypeAdapter<WorkListFilterBean> createAdapter(List<WorkListFilterBean> items) {
        // The adapter keeps the workName read from the intent, and uses it to mark the matching
        // row with a check.
        return new TeamWorkWorkFilterAdapter(activity, workName);
    }

    @Bind(R.id.et_search)
    EditText etSearch;

    @OnClick(R.id.tv_search)
    public void onClick() {
        // A new task is sent on every tap, each using the search box text as it reads at that
        // moment.
        new Filtertask().send();

    }

    /**
     * 工单筛选  按名称查询工单
     */
    private class Filtertask extends AsyncHttpTask<GiftRecordFilterResponse> {
        @Override
        public void onStart() {
            // The loading indicator is shown in onStart and dismissed in onFinish, which pairs
            // every show with a dismiss.
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GiftRecordFilterResponse res) {
            if(isFinishing())return ;
            // setData replaces the list with the search result instead of adding to it.
            setData(res.getWorkList());
        }

        @Override
        protected BaseRequest getRequest() {
            // The search text is sent together with the type "work", so the reply's getWorkList()
            // supplies the rows.
            return new GiftRecordFilterRequest(etSearch.getText().toString(), "work");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

}

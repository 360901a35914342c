/*
 * Shows a paged list of CommonTypeBean types for the option passed as the "id" argument, and
 * returns the tapped item to the host activity. DocTypeTask loads the first page when the view is
 * created. MoreDocTypeTask loads further pages through the load-more hook. A swipe runs
 * RefreshDocTypeTask, which reuses DocTypeTask's loading but shows only the swipe spinner. Each
 * row's edit and delete buttons open the type editor or confirm and send a delete, and a
 * successful delete reloads from the first page.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.DocTypeRequest;
import com.talvonia.tryshopping.entity.request.manage.EditCommonTypeRequest;
import com.talvonia.tryshopping.entity.response.common.DocTypeResponse;
import com.talvonia.tryshopping.entity.response.manage.EditCommonTypeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.manage.common.AddCommonTypekActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 类型选择界面
 */
public class DocTypeFragment extends PageItemListFragment<CommonTypeBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Option key read from the "id" argument and sent as the type in every list and delete
     * request; it stays null if the fragment was built without arguments.
     */
    private String optionName;

    public static DocTypeFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        DocTypeFragment fragment = new DocTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            optionName = getArguments().getString("id");
        }
        new DocTypeTask().send();// 获取数据

        refreshLayout.setOnRefreshListener(res);
    }

    @Override
    protected SingleTypeAdapter<CommonTypeBean> createAdapter(List<CommonTypeBean> items) {
        // The items argument is not used; the adapter is given the activity and the edit and
        // delete click listeners.
        return new DocTypeAdapter(activity, edit, del);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }


    @Override
    public void loadMoreTask() {
        new MoreDocTypeTask().send();
    }

    @Override
    public void onListItemClick(int index, CommonTypeBean item) {
        super.onListItemClick(index, item);
        // Hands the chosen bean back as the "item" extra with RESULT_OK and closes the host
        // activity, so the host must have been started for result.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
        activity.finish();
    }




    /*
     * 编辑
     */
    private View.OnClickListener edit = new View.OnClickListener() {
        public void onClick(View v) {
            // Both row listeners expect the clicked view's tag to hold its CommonTypeBean; any
            // other tag makes this cast throw.
            CommonTypeBean ps = (CommonTypeBean) v.getTag();
            startActivityForResult(AddCommonTypekActivity.createIntent(activity, optionName, ps.getCode(), ps.getContent(), "类型"), 1000);
        }
    };


    private View.OnClickListener del = v -> {
        CommonTypeBean ps = (CommonTypeBean) v.getTag();
        // The delete is sent only after the user confirms the dialog, and it deletes by the item's
        // code within optionName.
        AlertDialogUtil.show(activity, "是否删除此类型？", (DialogInterface dialog, int which) -> {
            new DelTask(ps.getCode(), optionName).send();
        });
    };


    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshDocTypeTask().send();
        }
    };


    /**
     * Loads the first page: it shows the full loading view, replaces the list with the response
     * and records whether more pages exist.
     */
    public class DocTypeTask extends AsyncHttpTask<DocTypeResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onNormal(DocTypeResponse res) {
            // Skips updating views when the screen is finishing, since the response can arrive
            // after the user has left.
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            DocTypeRequest request = new DocTypeRequest(optionName);
            // resetPageIndex() supplies the index here, while MoreDocTypeTask uses getPageIndex(),
            // so a reload starts over instead of continuing.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads the next page and appends it; onFinish reports completion to the base class through
     * loadMoreTaskFinish.
     */
    public class MoreDocTypeTask extends AsyncHttpTask<DocTypeResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(DocTypeResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            DocTypeRequest request = new DocTypeRequest(optionName);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }



    /**
     * Deletes one type by sending the "D" action code, the item's code as id and optionName as
     * type in EditCommonTypeRequest, with a loading dialog shown meanwhile.
     */
    public class DelTask extends AsyncHttpTask<EditCommonTypeResponse> {

        private String id;
        private String type;

        public DelTask(String id, String type) {
            this.id = id;
            this.type = type;
        }


        @Override
        public void onNormal(EditCommonTypeResponse res) {
            super.onNormal(res);
            // After a successful delete the whole list is reloaded from the first page rather than
            // the row being removed locally.
            new DocTypeTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new EditCommonTypeRequest("D", id, type, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }


        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    }


    /**
     * Used for pull-to-refresh. onStart does nothing, so the full loading view never covers the
     * swipe spinner, and onFinish stops that spinner instead of calling dismissLoading.
     */
    private class RefreshDocTypeTask extends DocTypeTask {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            refreshLayout.setRefreshing(false);
        }


    }


}

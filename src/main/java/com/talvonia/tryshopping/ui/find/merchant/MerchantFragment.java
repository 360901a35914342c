/*
 * Shows a paged list of merchant-circle posts for a type code, with pull to refresh, paging, likes
 * and opening a post's detail. onViewCreated reads the code and sends ListTask, which resets the
 * page index and replaces the data. MoreListTask takes the current page index and appends. Pull to
 * refresh, a RESULT_OK return from the detail screen and a successful like each send ListTask or a
 * subclass of it. These differ only in the progress UI they show. The like controls in the adapter
 * rows share one listener that reads the post id from the clicked view's tag.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.MerchantRequest;
import com.talvonia.tryshopping.entity.request.mine.ZanRequest;
import com.talvonia.tryshopping.entity.response.ZanResponse;
import com.talvonia.tryshopping.entity.response.find.MerchantResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class MerchantFragment extends PageItemListFragment<MerchantBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * Read from the "code" argument in onViewCreated and sent with every list request.
     */
    private String typeCode; //code点赞没用


    /**
     * The code is kept in the arguments bundle under "code", which onViewCreated reads back.
     */
    public static MerchantFragment newInstance(String typeCode) {
        Bundle args = new Bundle();
        args.putString("code", typeCode);
        MerchantFragment fragment = new MerchantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<MerchantBean> createAdapter(List<MerchantBean> items) {
        // The adapter gets the shared like listener below, which sends a ZanTask for the id stored
        // in the clicked view's tag.
        return new MerchantAdapter(activity, listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the task is sent, since both list tasks build their request from
        // typeCode.
        typeCode = getArguments().getString("code");
        new ListTask().send();
        refresh.setOnRefreshListener(res);

    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDividerHeight(0);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }


    /**
     * Request code for the detail screen, checked in onActivityResult before reloading.
     */
    private final int DETAIL = 1000;

    @Override
    public void onListItemClick(int position, MerchantBean item) {
        super.onListItemClick(position, item);
        //详情页面
        startActivityForResult(MerchantDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == DETAIL) {
            // RListTask reloads from the first page without showing the load view, so the list
            // updates quietly.
            new RListTask().send();
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreListTask().send();
    }

    /**
     * 分页
     */
    private class MoreListTask extends AsyncHttpTask<MerchantResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MerchantResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            MerchantRequest request = new MerchantRequest(typeCode);
            // Takes the index from getPageIndex, while a full load in ListTask uses
            // resetPageIndex.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    //ItemClick 列表返回

    private class RListTask extends ListTask {
        /**
         * These empty overrides drop ListTask's load view and its dismissal, so a reload after the
         * detail screen shows no progress UI.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshListTask().send();
        }
    };

    /**
     * 刷新列表任务
     */
    private class RefreshListTask extends ListTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        /**
         * Replaces ListTask's onFinish: only the pull-to-refresh spinner is stopped, and
         * dismissLoading is not called.
         */
        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }


    /**
     * ADAPTER点赞
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag must hold the post id as a String; a tag of any other type
            // makes this cast throw.
            new ZanTask((String) v.getTag()).send();
        }
    };

    /**
     * 点赞
     */
    public class ZanTask extends AsyncHttpTask<ZanResponse> {
        private String mcId;

        public ZanTask(String mcId) {
            this.mcId = mcId;
        }

        @Override
        public void onNormal(ZanResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                ToastUtil.showMessage("操作成功");
                // After a like, the first page is reloaded so counts and like state come from the
                // server.
                new ListTask().send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ZanRequest(mcId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * 列表
     */
    private class ListTask extends AsyncHttpTask<MerchantResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MerchantResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            MerchantRequest request = new MerchantRequest(typeCode);
            // resetPageIndex makes each full load start paging over, so the next MoreListTask
            // follows the fresh first page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}

/*
 * Lists system messages page by page and lets the user expand a message to read it in full.
 * ListTask loads the first page on view creation, RefreshListTask repeats that load on a
 * swipe-to-refresh, and MoreListTask appends the next page. Tapping a row's more link marks that
 * message read, both locally and on the server. It also records the message id in showMore, the
 * set SysMsgAdapter reads to decide line limits. onMessage, called by the host activity after a
 * read-all, marks every loaded item read.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MessageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.MessageReadedRequest;
import com.talvonia.tryshopping.entity.request.message.MessageRequest;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.entity.response.message.MessageResponse;
import com.talvonia.tryshopping.ui.base.OnMessageNotificationListener;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 系统消息列表
public class SysMsgFragment extends PageItemListFragment<MessageBean, ListView> implements OnMessageNotificationListener {
    public static SysMsgFragment newInstance() {
        return new SysMsgFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ListTask().send();

        refresh.setOnRefreshListener(refreshListener);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<MessageBean> createAdapter(List<MessageBean> items) {
        return new SysMsgAdapter(activity, moreClickListener, showMore);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(8.0F);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void loadMoreTask() {
        new MoreListTask().send();
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Holds the ids of messages the user has expanded. The set is never cleared, so a message
     * stays expanded across refreshes and paging as long as the same id comes back.
     */
    private Set<String> showMore = new HashSet<>();


    private View.OnClickListener moreClickListener = v -> {
        // The tag is the row position stored by SysMsgAdapter, so list.get returns the bean behind
        // the tapped link; for example, a tap on the third row reads tag 2.
        MessageBean item = list.get((Integer) v.getTag());
        // The read request is sent only for an unread message. The local status is set first, so
        // the icon changes at once without waiting for the server.
        if (!"Y".equalsIgnoreCase(item.getReadStatus())) {
            item.setReadStatus("Y");
            new ReadTask(item.getMid()).send();
        }
        showMore.add(item.getMid());
        // Redraws all rows so this one drops its two-line limit and hides its more link.
        notifyDataSetChanged();

    };


    /**
     * Fire-and-forget: no callbacks are overridden, so a failed request leaves the local status
     * already set to read.
     */
    public class ReadTask extends AsyncHttpTask<BaseResponse> {

        private String mid;

        public ReadTask(String mid) {
            this.mid = mid;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new MessageReadedRequest(mid);
        }
    }

    @Override
    public void onMessage(String... args) {
        for (MessageBean bean : list) {
            bean.setReadStatus("Y");
        }
        notifyDataSetChanged();
    }

    private class ListTask extends AsyncHttpTask<MessageResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            // dismissLoading closes the loading indicator. RefreshListTask replaces this method,
            // so a pull-to-refresh ends by stopping the spinner instead.
            dismissLoading();
        }

        @Override
        public void onNormal(MessageResponse res) {
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            MessageRequest request = new MessageRequest();
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreListTask extends AsyncHttpTask<MessageResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MessageResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            MessageRequest request = new MessageRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }


    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        new RefreshListTask().send();

    };

    /**
     * Sends the same first-page request and calls setData just as ListTask does, reused here for
     * swipe-to-refresh; only onFinish differs.
     */
    private class RefreshListTask extends ListTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Without this call the swipe indicator would keep spinning after the reload.
            refresh.setRefreshing(false);
        }
    }
}

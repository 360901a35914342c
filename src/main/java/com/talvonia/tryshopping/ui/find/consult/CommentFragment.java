/*
 * Shows a paged list of comments for one item, with a total count, pull-to-refresh, load-more and
 * a text box for posting. onViewCreated reads the item id from the arguments and sends
 * CommentTask, which resets the page index and replaces the list. MoreCommentTask appends the next
 * page. RefreshCommentTask reruns the first-page load without the loading view and then stops the
 * swipe spinner. AddCommentTask posts the typed text; on success it clears the box and reloads
 * from the first page. infoId is shared by every request and stays null when no arguments were
 * set.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.AddConsultCommentRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultCommentListRequest;
import com.talvonia.tryshopping.entity.response.find.AddConsultCommentResponse;
import com.talvonia.tryshopping.entity.response.place.ConsultCommentListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class CommentFragment extends PageItemListFragment<ConsultCommentBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_count)
    TextView count;
    @Bind(R.id.et_context)
    EditText context;

    private String infoId;

    /**
     * The id is stored in the arguments under "id" and read back in onViewCreated.
     */
    public static CommentFragment newInstance(String infoId) {
        Bundle args = new Bundle();
        args.putString("id", infoId);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A swipe reloads from the first page through RefreshCommentTask.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshCommentTask().send();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.consult_comment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            infoId = getArguments().getString("id");
        }

        new CommentTask().send();

        // Any editor action posts the text in the box and hides the keyboard. Returning true
        // consumes the action.
        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware enter key posts on key-down only, and an empty field posts nothing.
                if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || TextUtils.isEmpty(context.getText())) {
                    return true;
                }
                new AddCommentTask().send();
                InputMethodUtil.hideSoftInputFromWindow(context);
                return true;
            }
        });

        refresh.setOnRefreshListener(res);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);

        // dip2px converts 16dp and 48dp to pixels, so the side and bottom padding scale with
        // screen density.
        int padding = DisplayUtil.dip2px(16);
        int paddingBottom = DisplayUtil.dip2px(48);

        absListView.setPadding(padding, 0, padding, paddingBottom);
        absListView.setDivider(null);
    }

    @Override
    protected SingleTypeAdapter<ConsultCommentBean> createAdapter(List<ConsultCommentBean> items) {
        return new CommentAdapter(activity);
    }

    @Override
    public void loadMoreTask() {
        // MoreCommentTask requests the page at getPageIndex and appends the result rather than
        // replacing the list.
        new MoreCommentTask().send();
    }

    private class AddCommentTask extends AsyncHttpTask<AddConsultCommentResponse> {
        @Override
        public void onNormal(AddConsultCommentResponse res) {
            ToastUtil.showMessage("操作成功");
            // Clearing the box and reloading from the first page shows the new comment together
            // with the updated count.
            context.setText("");
            new CommentTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // The text is read from the box here. The box is cleared only in onNormal, after the
            // post succeeds.
            return new AddConsultCommentRequest(infoId, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Inherits CommentTask's first-page request and result handling. Its empty onStart skips
     * showLoadDataView because the swipe spinner already shows progress. onFinish still calls
     * dismissLoading through super and then stops the spinner.
     */
    private class RefreshCommentTask extends CommentTask {
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            super.onFinish();
            refresh.setRefreshing(false);
        }
    }

    private class MoreCommentTask extends AsyncHttpTask<ConsultCommentListResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ConsultCommentListResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            // addData appends to the rows already shown, whereas CommentTask's setData replaces
            // them.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
            // The label shows the server's total count, not the number of rows loaded so far.
            // Adding an empty string turns the number into text.
            count.setText(res.getTotalCount() + "");
        }

        @Override
        protected BaseRequest getRequest() {
            ConsultCommentListRequest request = new ConsultCommentListRequest(infoId);
            // getPageIndex keeps the current paging position, while CommentTask calls
            // resetPageIndex to start again from the first page.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class CommentTask extends AsyncHttpTask<ConsultCommentListResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConsultCommentListResponse res) {
            super.onNormal(res);
            // Same guard as in MoreCommentTask: nothing is updated once isFinishing reports true.
            if (isFinishing()) {
                return;
            }
            setData(res.getDataLine());
            updateHaveNextStatus(res);
            count.setText(res.getTotalCount() + "");
        }

        @Override
        protected BaseRequest getRequest() {
            ConsultCommentListRequest request = new ConsultCommentListRequest(infoId);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}

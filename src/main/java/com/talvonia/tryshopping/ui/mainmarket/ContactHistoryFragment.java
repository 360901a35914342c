/*
 * Shows a member's contact history as a paged list. On view creation it reads the member id from
 * the host activity's intent and sends ContactHistroyTask, which resets the page index, replaces
 * the list and passes the response to updateHaveNextStatus. When the base class calls
 * loadMoreTask, moreHistoryTask requests the current page index and appends its rows. Both tasks
 * build the same request for the same member and differ only in page handling and in whether rows
 * are replaced or added.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.ContactHistoryBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.market.ContactHistoryRequest;
import com.talvonia.tryshopping.entity.response.market.ContactHistoryResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ContactHistoryFragment extends PageItemListFragment<ContactHistoryBean, ListView> {

    public static ContactHistoryFragment newInstance() {
        Bundle args = new Bundle();
        ContactHistoryFragment fragment = new ContactHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the first task is sent; both tasks read it when they build their requests.
        memberId = getActivity().getIntent().getStringExtra("memberId");

        new ContactHistroyTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_contact_history;
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int margin = DisplayUtil.dip2px(16);
        // 16dp of left and right padding, converted by screen density, for example 48px at density
        // 3.
        absListView.setPadding(margin, 0, margin, 0);
    }

    @Override
    public void loadMoreTask() {
        new moreHistoryTask().send();
    }

    @Override
    protected SingleTypeAdapter<ContactHistoryBean> createAdapter(List<ContactHistoryBean> items) {
        return new ContactHistoryAdapter(activity);
    }

    private String memberId;

    private class moreHistoryTask extends AsyncHttpTask<ContactHistoryResponse> {

        @Override
        public void onFinish() {
            // Tells the base class this load-more round has ended. Unlike the first load, it never
            // shows the loading view.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ContactHistoryResponse res) {
            if (!isFinishing()) {
                // addData keeps the rows already shown, and updateHaveNextStatus gets the response
                // to set the next-page state.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ContactHistoryRequest req = new ContactHistoryRequest(memberId);
            // getPageIndex gives the index the base class currently holds. How that index moves
            // between pages is up to the base class; this task only reads it.
            req.setPageIndex(getPageIndex());
            return req;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void send() {
            super.send();
        }
    }

    private class ContactHistroyTask extends AsyncHttpTask<ContactHistoryResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ContactHistoryResponse res) {
            if (!isFinishing()) {
                // setData replaces any earlier rows, so sending this task again shows only the
                // first page.
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ContactHistoryRequest req = new ContactHistoryRequest(memberId);
            // resetPageIndex returns the starting index, so this request always fetches the first
            // page.
            req.setPageIndex(resetPageIndex());
            return req;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }


}

/*
 * Loads gift records page by page through RecordTask and keeps the member and staff filter between
 * requests. The first page loads when the view is created and again after each filter result;
 * loadMoreTask asks for the next page. Each task reads the current filter names when it builds its
 * request, so a filter change takes effect only on the next send.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterMemberBean;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterStaffBean;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftRecordBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * Paged gift records of the activity whose id the host got as "id". The filter menu opens
 * GiftRecordFilterActivity; its member and staff names narrow the list, a reset clears them.
 */
public class GiftRecordFragment extends PageItemListFragment<GiftRecordBean, ListView> {
    /**
     * Request code that ties the filter screen's result to this fragment in onActivityResult.
     */
    private static final int FILTER = 1000;
    /**
     * Null means no member filter; this is set only from a filter result.
     */
    private String memberName;
    private String staffName;

    public static GiftRecordFragment newInstance() {
        GiftRecordFragment fragment = new GiftRecordFragment();
        // The arguments hold only this empty Bundle; the activity id is read from the host's
        // intent instead.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the filter item from onCreateOptionsMenu would not be shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new RecordTask(true).send();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(R.string.gift_record_filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item opens the filter, since the filter is the only item added. The current names
        // are not passed to the filter screen.
        startActivityForResult(GiftRecordFilterActivity.cereateIntent(activity), FILTER);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing bean in the result sets that name to null and drops that filter. A cancelled
        // filter screen leaves both names and the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER) {
            GiftFilterMemberBean member = (GiftFilterMemberBean) data.getSerializableExtra("memberItem");
            GiftFilterStaffBean staff = (GiftFilterStaffBean) data.getSerializableExtra("staffItem");
            memberName = member == null ? null : member.getMemberName();
            staffName = staff == null ? null : staff.getStaffName();
            new RecordTask(true).send();
        }
    }

    @Override
    public void loadMoreTask() {
        new RecordTask(false).send();
    }

    @Override
    protected SingleTypeAdapter<GiftRecordBean> createAdapter(List<GiftRecordBean> items) {
        return new GiftRecordAdapter(activity);
    }

    private class RecordTask extends AsyncHttpTask<GiftRecordResponse> {
        /**
         * True for a reload from page one that replaces the list; false for a next page that is
         * appended.
         */
        private final boolean first;

        RecordTask(boolean first) {
            this.first = first;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Only load-more requests end the load-more state.
            if (!first) loadMoreTaskFinish();
        }

        @Override
        public void onNormal(GiftRecordResponse res) {
            // Skips the response when isFinishing reports true.
            if (isFinishing()) return;
            if (first) {
                setData(res.getGrpGiftRecords());
            } else {
                addData(res.getGrpGiftRecords());
            }
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            GiftRecordRequest request = new GiftRecordRequest(activity.getIntent().getStringExtra("id"), memberName, staffName);
            // A reload resets the page index first; a load-more sends the current page index.
            request.setPageIndex(first ? resetPageIndex() : getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}

/*
 * Paged list of staff that the user taps to select or deselect for a task. The starting selection
 * comes from the host activity's "list" extra. The first page loads once the view exists, and
 * later pages load through loadMoreTask. For each loaded row, isChoose records by absolute
 * position whether its staffId is in selectList, and the adapter reads that map to draw the
 * checks. Taps flip the flag and add or remove the item, and finish returns selectList to the
 * caller as the activity result.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.SelectStaffItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.SelectStaffIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.SelectStaffIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTaskStaffFragment extends PageItemListFragment<SelectStaffItemBean, ListView> {


    /**
     * Keyed by position across all loaded pages, and shared by reference with the adapter.
     */
    public Map<Integer, Boolean> isChoose = new HashMap<>();
    /**
     * All loaded rows in order: replaced by the first page, appended to by later pages, and
     * redrawn after each tap.
     */
    private List<SelectStaffItemBean> list = new ArrayList<>();
    private List<SelectStaffItemBean> selectList = new ArrayList<>();

    public static SelectTaskStaffFragment newInstance() {
        Bundle args = new Bundle();
        SelectTaskStaffFragment fragment = new SelectTaskStaffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the selection that SelectTaskStaffActivity.createIntent put on the host's intent,
        // so later edits start from the caller's list.
        selectList = (List<SelectStaffItemBean>) getActivity().getIntent().getSerializableExtra("list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new SelectStaffTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_select_task_staff;
    }

    @Override
    public void loadMoreTask() {
        new MoreSelectStaffTask().send();
    }

    @Override
    protected SingleTypeAdapter<SelectStaffItemBean> createAdapter(List<SelectStaffItemBean> items) {
        // Passes the shared isChoose map, so the adapter and the fragment see the same flags.
        return new SelectTaskStaffAdapter(activity, isChoose);
    }


    @Override
    public void onListItemClick(int position, SelectStaffItemBean item) {
        super.onListItemClick(position, item);
        // Deselecting builds a new list without any entry that has the same staffId, which also
        // drops duplicates. Selecting appends the item.
        if (isChoose.get(position)) {
            isChoose.put(position, false);
            selectList = Stream.of(selectList).filter(upBean -> !upBean.getStaffId().equals(item.getStaffId())).collect(Collectors.toList());
        } else {
            isChoose.put(position, true);
            selectList.add(item);
        }

        // setData with the full loaded list redraws every row, so the changed check image shows.
        setData(list);
    }

    @OnClick(R.id.tv_finish)
    public void onClick() {
        // Returns the list under the same "list" key that BuildNewTaskActivity reads.
        getActivity().setResult(activity.RESULT_OK, new Intent().putExtra("list", (Serializable) selectList));
        getActivity().finish();
    }

    private class MoreSelectStaffTask extends AsyncHttpTask<SelectStaffIndexResponse> {

        @Override
        public void onFinish() {
            super.onFinish();
            // Ends the load-more step from onFinish rather than from onNormal.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(SelectStaffIndexResponse res) {
            if (!isFinishing()) {
                // Pages hold 20 rows, so page n starts at absolute position (n-1)*20. For example,
                // page 3 with 15 rows sets positions 40 to 54, and position i reads reply row
                // i-40.
                int i = (getPageIndex() - 1) * 20;
                int len = res.getDataLine().size() + (getPageIndex() - 1) * 20;
                for (; i < len; i++) {
                    isChoose.put(i, false);
                    // A row is marked true when any selected entry has the same staffId, whatever
                    // order the selection is in.
                    for (int j = 0; j < selectList.size(); j ++) {
                        if (selectList.get(j).getStaffId().equals(res.getDataLine().get(i - (getPageIndex() - 1) * 20).getStaffId())) {
                            isChoose.put(i, true);
                        }
                    }
                }
                // Both list and the adapter are appended, so later taps redraw every loaded page.
                list.addAll(res.getDataLine());
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            SelectStaffIndexRequest request = new SelectStaffIndexRequest();
            request.setPageIndex(getPageIndex());
            return request;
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

    //员工列表
    private class SelectStaffTask extends AsyncHttpTask<SelectStaffIndexResponse> {

        @Override
        public void onNormal(SelectStaffIndexResponse res) {
            if (!isFinishing()) {
                // First page: positions start at 0, and each is set false, then true if its
                // staffId appears in selectList.
                int len = res.getDataLine().size();
                for (int i = 0; i < len; i++) {
                    isChoose.put(i, false);
                    for (int j = 0; j < selectList.size(); j ++) {
                        if (selectList.get(j).getStaffId().equals(res.getDataLine().get(i).getStaffId())) {
                            isChoose.put(i, true);
                        }
                    }
                }
                // list is replaced rather than appended, so a reload starts from this page alone.
                list = res.getDataLine();
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            SelectStaffIndexRequest req = new SelectStaffIndexRequest();
            // The first load takes its page from resetPageIndex, while MoreSelectStaffTask uses
            // getPageIndex.
            req.setPageIndex(resetPageIndex());
            return req;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}

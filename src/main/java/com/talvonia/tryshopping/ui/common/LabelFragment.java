/*
 * Shows a paged, selectable list of labels for one option name and returns the chosen ones to the
 * hosting activity. The initial selection arrives as a JSON list in the arguments, and its codes
 * seed the select set. The adapter reads that set, and list taps toggle it. LabelsTask loads the
 * first page, RefreshTask reuses it for pull-to-refresh, and MoreLabelsTask fetches later pages.
 * Editing goes through AddCommonTypekActivity and deleting through DelTask, and each reloads the
 * list when it succeeds. Submitting puts the selected labels as JSON in the result's "list" extra
 * and finishes the activity.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.manage.EditCommonTypeRequest;
import com.talvonia.tryshopping.entity.request.manage.EditLabelRequest;
import com.talvonia.tryshopping.entity.response.manage.EditCommonTypeResponse;
import com.talvonia.tryshopping.entity.response.manage.EditLabelResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.manage.common.AddCommonTypekActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LabelFragment extends PageItemListFragment<Labels, ListView> {
    @Bind(R.id.tv_count)
    TextView selectCount;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.tv_submit)
    TextView submit;
    @Bind(R.id.ll_total_bg)
    LinearLayout toBg;

    /**
     * Codes of the checked labels. The same set object is handed to LabelAdapter, so changes show
     * once notifyDataSetChanged runs.
     */
    public Set<String> select = new HashSet<>();
    /**
     * Selected Labels objects, kept beside select. It is replaced by the parsed arguments in
     * onViewCreated and rebuilt from the loaded rows on submit.
     */
    private List<Labels> lList = new ArrayList<>();
    private String optionName;

    /**
     * Row edit handler. It reads the row's Labels from the view tag, and request code 1000 is what
     * onActivityResult matches to reload the list.
     */
    private View.OnClickListener edit = view -> {
        Labels labels = (Labels) view.getTag();
        startActivityForResult(AddCommonTypekActivity.createIntent(activity, optionName, labels.getCode(), labels.getContent(), "标签"), 1000);
    };

    /**
     * Row delete handler. DelTask is sent only from the confirmation dialog's callback, with the
     * option name as its type.
     */
    private View.OnClickListener del = view -> {
        Labels ps = (Labels) view.getTag();
        AlertDialogUtil.show(activity, "是否删除此标签？", (dialog, which) -> new DelTask(ps.getCode(), optionName).send());
    };

    @Override
    protected int getContentView() {
        return R.layout.label_new_list;
    }

    /**
     * lList is a JSON array of Labels, stored as a string and parsed in onViewCreated.
     */
    public static LabelFragment newInstance(String optionName, String lList) {
        Bundle args = new Bundle();
        args.putString("optionName", optionName);
        args.putString("lList", lList);
        LabelFragment fragment = new LabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            optionName = arguments.getString("optionName");

        }
        // Gson gives null for a null JSON string, and the isNotEmpty checks below and the null
        // check in onListItemClick cover that case.
        lList = new Gson().fromJson(arguments.getString("lList"), new TypeToken<List<Labels>>() {
        }.getType());
        if (CollectionUtil.isNotEmpty(lList)) {
            for (Labels labels : lList) {
                select.add(labels.getCode());
            }
        }
        // The count starts at the number of preselected labels, or 0 when none were passed.
        selectCount.setText(String.format("已选择%s个", CollectionUtil.isNotEmpty(lList) ? lList.size() : "0"));
        setEnable(CollectionUtil.isNotEmpty(select));
        // The first load shows the loading view. Pull-to-refresh uses RefreshTask instead, which
        // skips that view and stops the swipe spinner when it finishes.
        new LabelsTask().send();
        refreshLayout.setOnRefreshListener(() -> new RefreshTask().send());
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Select() {
        // Rebuilds the result in loaded-list order, keeping only labels whose code is in select.
        // If no rows are loaded, lList is returned as it stands.
        if (CollectionUtil.isNotEmpty(list)) {
            lList = new ArrayList<>();
            for (Labels labels : list) {
                if (select.contains(labels.getCode())) {
                    lList.add(labels);
                }
            }
        }
        // The selection is handed to the hosting activity as a JSON string, and the activity is
        // then closed.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("list", new Gson().toJson(lList)));
        activity.finish();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(Color.TRANSPARENT);
        // Side padding is 10dp and bottom padding 48dp, both converted to pixels for the screen
        // density.
        int padding = DisplayUtil.dip2px(10);
        int paddingBottom = DisplayUtil.dip2px(48);
        absListView.setPadding(padding, 0, padding, paddingBottom);
    }

    @Override
    protected SingleTypeAdapter<Labels> createAdapter(List<Labels> items) {
        // The adapter receives the shared select set and the two row handlers.
        return new LabelAdapter(activity, select, edit, del);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen (code 1000) reloads, so a cancelled edit
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                new LabelsTask().send();
            }
        }
    }

    @Override
    public void onListItemClick(int position, Labels item) {
        // A tap toggles the code in select and the item in lList together. For example, tapping an
        // already selected label removes it from both, and the count drops by one.
        String id = item.getCode();
        if (lList == null) {
            lList = new ArrayList<>();
        }
        if (select.contains(id)) {
            select.remove(id);
            lList.remove(item);
        } else {
            select.add(id);
            lList.add(item);
        }
        // Here the count comes from select's size, while onViewCreated used lList's size.
        selectCount.setText(String.format("已选择%s个", String.valueOf(select.size())));
        setEnable(CollectionUtil.isNotEmpty(select));
        // Redraws the rows so the adapter shows the updated select contents.
        notifyDataSetChanged();
    }

    @Override
    public void loadMoreTask() {
        new MoreLabelsTask().send();
    }

    private void setEnable(boolean isEnable) {
    }

    /**
     * Sends the same first-page request as LabelsTask. onStart is emptied so the swipe spinner is
     * the only progress shown, and onFinish turns it off after the base cleanup.
     */
    public class RefreshTask extends LabelsTask {
        @Override
        public void onFinish() {
            super.onFinish();
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void onStart() {

        }
    }

    /**
     * Loads the next page. It uses getPageIndex() rather than resetPageIndex(), and it signals
     * completion through loadMoreTaskFinish instead of dismissLoading.
     */
    public class MoreLabelsTask extends AsyncHttpTask<EditLabelResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(EditLabelResponse res) {
            // The isFinishing check skips setData once the host activity is closing.
            if (!isFinishing()) {
                setData(res.getDataLine());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // A null option name is sent as an empty string.
            EditLabelRequest request = new EditLabelRequest(optionName == null ? "" : optionName);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Full reload from the first page. It runs on start, after an edit and after a delete.
     */
    public class LabelsTask extends AsyncHttpTask<EditLabelResponse> {
        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onNormal(EditLabelResponse res) {
            if (!isFinishing()) {
                setData(res.getDataLine());
            }
        }


        @Override
        protected BaseRequest getRequest() {
            EditLabelRequest request = new EditLabelRequest(optionName == null ? "" : optionName);
            // resetPageIndex restarts paging, so later MoreLabelsTask calls continue from the
            // first page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class DelTask extends AsyncHttpTask<EditCommonTypeResponse> {

        private String id;
        private String type;

        public DelTask(String id, String type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public void onNormal(EditCommonTypeResponse res) {
            // After a successful delete, the whole list reloads from the first page through a new
            // LabelsTask.
            super.onNormal(res);
            new LabelsTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // The request is built with action "D", the label code, the option name as type, and
            // null as the last value.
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
}

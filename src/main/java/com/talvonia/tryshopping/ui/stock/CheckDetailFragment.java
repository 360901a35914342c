/*
 * Shows the lines of one stock-count document, chosen by the id and status passed through
 * newInstance, as a paged, searchable, pull-to-refresh list with totals. Loading goes through
 * AsyncHttpTask subclasses that share the fragment's id and keyword fields: CheckListTask loads
 * from a reset page index along with the totals, RefreshCheckListTask repeats it for a swipe with
 * only the swipe spinner, and MoreCheckListTask appends the next page. A row's edit click opens a
 * quantity dialog whose submit sends CheckVouchUpdateTask, and its success reloads the list.
 * onCreate must read the arguments before onViewCreated starts the first load, since every request
 * uses id.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.CheckDetailItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckDetailListRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckVouchUpdateRequest;
import com.talvonia.tryshopping.entity.response.check.CheckDetailListResponse;
import com.talvonia.tryshopping.entity.response.stock.CheckVouchUpdateResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class CheckDetailFragment extends PageItemListFragment<CheckDetailItemBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.tv_inWhsTotal)
    TextView tvInWhsTotal;
    @Bind(R.id.tv_quantityTotal)
    TextView tvQuantityTotal;
    @Bind(R.id.tv_TfQuantityTotal)
    TextView tvTfQuantityTotal;
    @Bind(R.id.ll_alreadyCheck)
    LinearLayout llAlreadyCheck;
    @Bind(R.id.ll_alreadyPost)
    LinearLayout llAlreadyPost;
    private String id;//盘点单号
    /**
     * Read in onCreate; decides whether the already-checked totals row is shown and is handed to
     * the adapter.
     */
    private String statue;//盘点单当前的状态
    @Bind(R.id.et_Search)
    EditText etSearch;
    @Bind(R.id.clear)
    ImageView clearImg;
    /**
     * Null until the user submits a search; set only by the query icon or the keyboard action, and
     * read by every list request, so paging, swipes and reloads after an edit keep the last
     * submitted filter, not whatever is typed now.
     */
    private String keyword;//关键字
    /**
     * Static, so it holds the height from the most recent configListView call across all
     * instances.
     */
    public static int listViewHeight;

    /**
     * Passes both values through the arguments bundle so they survive re-creation of the fragment;
     * onCreate reads them back under the same keys.
     */
    public static CheckDetailFragment newInstance(String id, String statue) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("statue", statue);
        CheckDetailFragment fragment = new CheckDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.check_detail_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment was built through newInstance, otherwise there are no
        // arguments to read.
        Bundle extras = getArguments();
        id = extras.getString("id");
        statue = extras.getString("statue");
    }

    @OnTextChanged(value = R.id.et_Search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged() {
        // Shows the clear icon only while the search text is non-empty: typing "a" shows it,
        // deleting back to empty hides it.
        clearImg.setVisibility(StringUtil.isNotEmpty(etSearch.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.clear)
    public void OnClick_ClearInput() {
        // Clearing the text fires the text watcher, which hides the icon; keyword is not reset, so
        // requests keep the last submitted filter until a new search.
        etSearch.setText("");
        InputMethodUtil.showSoftInput(etSearch);
    }

    @Override
    protected SingleTypeAdapter<CheckDetailItemBean> createAdapter(List<CheckDetailItemBean> items) {
        // The items argument is not used; the adapter gets statue and the shared editListener that
        // opens the quantity dialog.
        return new CheckDetailAdapter(activity, statue, editListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnRefreshListener(res);
        // First load runs before any search, with keyword still null.
        new CheckListTask(id).send();
        // Does the same as the query icon but hides the keyboard by toggling it; returning false
        // leaves the default editor-action handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            keyword = etSearch.getText().toString();
            new CheckListTask(id).send();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            return false;
        });
    }

    @Override
    public void loadMoreTask() {
        // Uses getPageIndex() with the same id and keyword, and its result is appended rather than
        // replacing the list.
        new MoreCheckListTask(id).send();
    }

    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);
        // 16dp of side padding converted to pixels for the current screen.
        int padding = DisplayUtil.dip2px(16);
        listView.setPadding(padding, 0, padding, 0);
        listViewHeight = Utils.setListViewHeightBasedOnChildren1(listView);
    }

    @OnClick(R.id.iv_query)
    public void OnClick_Query() {
        // Submits the typed text as the filter and reloads from a reset page index.
        keyword = etSearch.getText().toString();
        new CheckListTask(id).send();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    /**
     * A swipe runs RefreshCheckListTask, so progress shows in the swipe spinner rather than the
     * loading view.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshCheckListTask(id).send();
        }
    };

    private class CheckListTask extends AsyncHttpTask<CheckDetailListResponse> {
        private String ckvId;//盘点单的id

        public CheckListTask(String ckvId) {
            this.ckvId = ckvId;
        }

        @Override
        public void onNormal(CheckDetailListResponse res) {
            super.onNormal(res);
            // The already-checked totals row is hidden for the two early status strings and shown
            // for any other status, including null.
            if ("未盘点".equals(statue) || "已计划".equals(statue)) {
                llAlreadyCheck.setVisibility(View.GONE);
            } else {
                llAlreadyCheck.setVisibility(View.VISIBLE);
            }
            // Concatenating with "" turns each total into a String, whatever its type, before it
            // is shown.
            tvInWhsTotal.setText(res.getInWhsTotal() + "");
            tvQuantityTotal.setText(res.getQuantityTotal() + "");
            tvTfQuantityTotal.setText(res.getTfQuantityTotal() + "");
            // setData replaces the list contents, unlike addData in MoreCheckListTask.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CheckDetailListRequest request = new CheckDetailListRequest(ckvId, keyword);
            // resetPageIndex() supplies the index, so every CheckListTask, including swipes and
            // reloads after an edit, starts paging over, unlike MoreCheckListTask, which uses
            // getPageIndex().
            request.setPageIndex(resetPageIndex());

            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Same request and result handling as CheckListTask; only the progress display differs.
     */
    private class RefreshCheckListTask extends CheckListTask {

        public RefreshCheckListTask(String ckvId) {
            super(ckvId);
        }

        /**
         * Left empty so the full loading view does not cover the list while the swipe spinner is
         * already showing.
         */
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner; there is no loading view to dismiss because onStart showed
            // none.
            refreshLayout.setRefreshing(false);
        }
    }

    private class MoreCheckListTask extends AsyncHttpTask<CheckDetailListResponse> {
        private String ckvId;

        public MoreCheckListTask(String ckvId) {
            this.ckvId = ckvId;
        }

        @Override
        public void onStart() {
            // Unlike CheckListTask, this keeps the base onStart and adds the loading indicator.
            super.onStart();
            showLoading();
        }

        @Override
        public void onNormal(CheckDetailListResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CheckDetailListRequest request = new CheckDetailListRequest(ckvId, keyword);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            dismissLoading();
            // Reports the end of the page load to the base fragment after the loading indicator is
            // dismissed.
            loadMoreTaskFinish();
        }

        @Override
        public void send() {
            super.send();
        }
    }

    /**
     * Sends one edited count, keyed by document id, item id and spec id, with the new quantity.
     */
    private class CheckVouchUpdateTask extends AsyncHttpTask<CheckVouchUpdateResponse> {
        private String ckvId;
        private String itemId;
        private String specId;
        private int quantity;

        private CheckVouchUpdateTask(String ckvId, String itemId, String specId, int quantity) {
            this.ckvId = ckvId;
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
        }


        @Override
        public void onNormal(CheckVouchUpdateResponse res) {
            // Reloads only while the fragment is not finishing, so a late response does not
            // refresh a closing screen.
            if (!CheckDetailFragment.this.isFinishing()) {
                new CheckListTask(id).send();
            }
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new CheckVouchUpdateRequest(ckvId, itemId, specId, quantity);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Shared by every row through the adapter; it relies on the clicked view's tag holding that
     * row's CheckDetailItemBean.
     */
    private View.OnClickListener editListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final CheckDetailItemBean item = (CheckDetailItemBean) view.getTag();
            // The dialog opens prefilled with the row's current quantity as text.
            final Dialog dialog = AlertDialogUtil.showEditCkvNum(activity, "" + item.getQuantity());
            final EditText editText = (EditText) dialog.findViewById(R.id.tv_count);
            dialog.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input shows a toast and keeps the dialog open; otherwise the dialog
                    // closes before the update is sent, so entering "12" sends quantity 12 for
                    // this item and spec.
                    if (!StringUtil.isNotEmpty(editText.getText().toString())) {
                        ToastUtil.showMessage("请输入修改盘点数量");
                    } else {
                        dialog.dismiss();
                        //调用接口
                        new CheckVouchUpdateTask(id, item.getItemId(), item.getSpecId(), Integer.parseInt(editText.getText().toString())).send();
                    }
                }
            });
        }
    };
}

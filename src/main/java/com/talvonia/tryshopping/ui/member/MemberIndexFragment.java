/*
 * Shows a paged, searchable and sortable member list, loaded through MemberIndexRequest, and lets
 * the user select members for a text message, bind a phone or drill into details. Every reload
 * goes through one of three MemberIndexTask variants: initial, pull-to-refresh or
 * search/sort/filter. Each variant copies the rows into memberItemBeen, counts members without a
 * phone and resets the selection state. Selection lives in static fields of MemberIndexAdapter,
 * namely isChecked, memberIds and selectedNum. The fragment writes those fields, while a local
 * broadcast reports the adapter's count back to update the select-all icon and the send button.
 * Child activities return through onActivityResult and trigger a reload.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberIndexRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.FilterTextView;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * View.OnClickListener is implemented only for the two popup rows, dispatched by their Integer
 * tags.
 */
public class MemberIndexFragment extends PageItemListFragment<MemberItemBean, ListView>
        implements View.OnClickListener {

    /**
     * Starts as "" so a request built before any search carries an empty keyword rather than null.
     */
    private String keyWord = "";
    private int searchTotal;
    /**
     * Only the amount header sets currentOrder; orderSort picks "desc" when true and "asc" when
     * false in every request.
     */
    private String currentOrder;
    private boolean orderSort;
    /**
     * News sets "date", the amount header sets "amount" and the activity header sets "active".
     */
    private String orderField = "date";
    /**
     * When non-null, the fragment acts as a picker: an item tap returns the item and closes the
     * activity.
     */
    private String customPay;
    private int pageCount;
    /**
     * Request codes for startActivityForResult; the bind-phone screen uses the literal 1004.
     */
    private final int ADD = 100;
    private final int DETAIL = 1001;
    private final int SCAN_CODE = 1002;
    private final int SEND_MESSAGE = 1003;
    /**
     * Count of loaded members with an empty phone, used to tell whether every selectable member is
     * checked.
     */
    private int noPhoneNum;
    private PopupWindow pop;
    /**
     * 1 after select-all and 2 after clear; only 1 makes the button show the count.
     */
    private int selectAll;
    private int selectedNum;
    /**
     * True means the next tap on the select-all row checks everyone, and false means it clears.
     */
    private boolean isChoose = true;
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * Mirrors the rows shown, so select-all can map positions to member ids.
     */
    private List<MemberItemBean> memberItemBeen = new ArrayList<>();
    private List<String> phoneBean = new ArrayList<>();

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.clear)
    ImageView clearImg;
    @Bind(R.id.tv_news)
    TextView news;
    @Bind(R.id.tv_hyd)
    TextView hyd;
    @Bind(R.id.et_Search)
    EditText search;
    @Bind(R.id.iv_addMember)
    ImageView addIco;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;
    @Bind(R.id.iv_memberSlc)
    ImageView ivMemberSlc;
    @Bind(R.id.ll_selectAll)
    LinearLayout llSelectAll;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_sendMessage)
    LinearLayout llSendMessage;
    @Bind(R.id.tv_fm)
    FilterTextView ft;
    private MemberIndexReceiver memberIndexReceiver;

    /**
     * Both values travel as arguments so they survive fragment re-creation; a null keyWord leaves
     * the default "" in place.
     */
    public static MemberIndexFragment newInstance(String cPay, String keyWord){
        Bundle args = new Bundle();
        args.putString("cPay", cPay);
        args.putString("keyWord",keyWord);
        MemberIndexFragment fragment = new MemberIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.main_member_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are expected to come from newInstance.
        Bundle bundle = getArguments();
        customPay = bundle.getString("cPay");
        if(bundle.getString("keyWord") != null){
            keyWord = bundle.getString("keyWord");
        }
        // The initial load uses the base task, which shows the full load-data view rather than the
        // small loading indicator.
        MemberIndexTask task = new MemberIndexTask();
        task.send();
        refresh.setOnRefreshListener(res);
        initPop();
        refresh.setColorSchemeResources(R.color.primary_color);

        search.setOnEditorActionListener((v, actionId, event) -> {
            // Any non-null key event other than ACTION_DOWN is swallowed, so the search fires once
            // per Enter press instead of on both down and up.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            keyWord = search.getText().toString();
            new NewMemberIndexTask().send();
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state. Returning true consumes the action, so no
            // default handling sends the query again.
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        });
    }

    @Override
    protected SingleTypeAdapter<MemberItemBean> createAdapter(List<MemberItemBean> items) {
        // The items argument is not passed on; the adapter gets the bind-phone listener, and rows
        // arrive later through setData and addData.
        return new MemberIndexAdapter(activity, getAttestation);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // The 48dp bottom padding keeps the last row clear of the bar at the bottom, and the 16dp
        // margin applies to both sides.
        int bottom = DisplayUtil.dip2px(48);
        int margin = DisplayUtil.dip2px(16);
        absListView.setPadding(margin, 0, margin, bottom);
    }

    @Override
    public void onListItemClick(int position, MemberItemBean item) {
        super.onListItemClick(position, item);
        // In picker mode the whole MemberItemBean is returned as the "item" extra, so it must be
        // Parcelable or Serializable for putExtra to accept it.
        if (customPay != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
            activity.finish();
        } else {
            startActivityForResult(MemberDetailActivity.createIntent(activity, item.getMemberId()), DETAIL);
        }
    }

    /**
     * 获取认证
     */
    private View.OnClickListener getAttestation = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter must set the row's MemberItemBean as the button's tag, or this cast
            // fails.
            MemberItemBean memberIndexBean = (MemberItemBean) v.getTag();
            Intent intent = BindPhoneActivity.createIntent(activity, memberIndexBean.getMemberId(), "memberIndex");
            startActivityForResult(intent, 1004);
        }
    };

    /**
     * 添加会员点击事件
     */
    @OnClick(R.id.iv_addMember)
    public void OnClick_AddMember() {
        startActivityForResult(AddMemberActivity.createIntent(activity), ADD);
    }

    @OnTextChanged(value = R.id.et_Search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged() {
        // The clear icon is visible only while the box holds text.
        clearImg.setVisibility(StringUtil.isNotEmpty(search.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 清空搜索内容
     */
    @OnClick(R.id.clear)
    public void OnClick_ClearInput() {
        search.setText("");
        // Clearing the text also fires On_TextChanged, which hides the clear icon; the keyboard is
        // reopened for new input.
        InputMethodUtil.showSoftInput(search);
    }

    private void initPop() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.pop_add_member, null);

        LinearLayout AddMember = (LinearLayout) view.findViewById(R.id.ll_addMember);
        // The tags 0 and 1 are what onClick(View) switches on, and they must stay Integers for the
        // cast there.
        AddMember.setTag(0);
        AddMember.setOnClickListener(this);

        LinearLayout ScanCode = (LinearLayout) view.findViewById(R.id.ll_ScanCode);
        ScanCode.setTag(1);
        ScanCode.setOnClickListener(this);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false);

        // A background drawable plus outside-touchable lets a tap outside the popup dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        // Any tag other than 0 or 1 starts nothing, but the popup is still dismissed.
        int i = (int) v.getTag();
        switch (i) {
            case 0:
                startActivityForResult(AddMemberActivity.createIntent(activity), ADD);
                break;
            case 1:
                startActivityForResult(MemberScanActivity.createIntent(activity,null), SCAN_CODE);
                break;
        }

        pop.dismiss();
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER returns the chosen filters as JSON.
        startActivityForResult(FilterActivity.createIntent(activity, "member", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled child screen causes no reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD:
                    MemberIndexTask task = new MemberIndexTask();
                    task.send();
                    break;
                case DETAIL:
                    new NewMemberIndexTask().send();
                    break;
                case SCAN_CODE:
                    // The scanner must return "memberId"; the detail screen is opened without a
                    // result code.
                    String memberId = data.getStringExtra("memberId");
                    startActivity(MemberDetailActivity.createIntent(activity, memberId));
                    break;
                case SEND_MESSAGE:
                    // After a message is sent, the static selection is cleared before reloading,
                    // so the next screen starts with nothing checked.
                    MemberIndexAdapter.selectedNum = 0;
                    MemberIndexAdapter.memberIds = new ArrayList<>();
                    llSendMessage.setVisibility(View.GONE);
                    MemberIndexTask task2 = new MemberIndexTask();
                    task2.send();
                    break;
                case 1004:
                    MemberIndexTask task3 = new MemberIndexTask();
                    task3.send();
                    break;
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The filter screen returns the chosen FilterBean list as JSON in "item"; a
                    // non-empty list marks the filter icon and label as active.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new NewMemberIndexTask().send();
                    break;

            }
        }
    }

    @OnClick(R.id.iv_query)
    public void OnClick_Query() {
        // Does the same as pressing Enter in the search box: it takes the current text as the
        // keyword, reloads through NewMemberIndexTask and toggles the keyboard.
        keyWord = search.getText().toString();
        new NewMemberIndexTask().send();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 切换软键盘的开启与关闭状态
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.tv_news)
    public void OnClick_News() {
        // Selecting date order highlights News, resets the other headers and reloads.
        orderField = "date";
        changeColor(news);
        new NewMemberIndexTask().send();
    }

    @OnClick(R.id.tv_fm)
    public void OnClick() {
        changeColor();
        ft.setSelector(true);
        orderField = "amount";
        new NewMemberIndexTask().send();
        // On the first tap currentOrder is null, so it becomes "amount" and orderSort flips from
        // false to true. On a later tap currentOrder already equals "amount", so ft.setDesc(true)
        // runs and orderSort flips back to false. Since only this method sets currentOrder, every
        // tap after the first takes the else branch.
        if (!(StringUtil.isNotEmpty(currentOrder) && currentOrder.equals(orderField))) {
            currentOrder = orderField;
        } else {
            ft.setDesc(orderSort);
        }
        orderSort = !orderSort;
    }

    @OnClick(R.id.tv_hyd)
    public void OnClick_Hyd() {
        // Only the field and highlight change here, so "active" order applies from the next
        // request, such as a search or refresh.
        orderField = "active";
        changeColor(hyd);
    }

    /**
     * 回调接口
     */
    private SwipeRefreshLayout.OnRefreshListener res = () -> {
        // Pull-to-refresh stops the spinner in RefreshMemberIndexTask.onFinish.
        new RefreshMemberIndexTask().send();
    };

    @OnClick(R.id.tv_submit)
    public void onClick_submit() {
        // The member ids come from the adapter's static list; selectedNum, kept by the receiver or
        // select-all, is passed as the count string.
        if (CollectionUtil.isNotEmpty(MemberIndexAdapter.memberIds)) {
            startActivityForResult(SendMessageActivity.createIntent(activity, String.valueOf(selectedNum), MemberIndexAdapter.memberIds),
                    SEND_MESSAGE);
        } else {
            ToastUtil.showMessage("请先选择要发送信息的会员");
        }
    }

    /**
     * News and hyd are reset to text_6 and the first argument, if any, is set to text_3; a call
     * with no arguments only resets them. ft.init() resets the amount header in both cases.
     */
    public void changeColor(TextView... tv) {
        news.setTextColor(getResources().getColor(R.color.text_6));
        hyd.setTextColor(getResources().getColor(R.color.text_6));
        if (tv.length != 0) {
            tv[0].setTextColor(getResources().getColor(R.color.text_3));
        }
        ft.init();
    }

    @OnClick(R.id.ll_selectAll)
    public void onClick() {
        // The shared selection is emptied first, so both branches start from zero.
        MemberIndexAdapter.selectedNum = 0;
        MemberIndexAdapter.memberIds.removeAll(MemberIndexAdapter.memberIds);
        selectedNum = 0;
        if (isChoose) {
            ivMemberSlc.setSelected(true);
            isChoose = false;
            selectAll = 1;//全选
            for (int i = 0; i < memberItemBeen.size(); i++) {
                // Only members with a phone are checked. For example, with 10 rows of which 2 lack
                // a phone, selectedNum ends at 8.
                if (StringUtil.isNotEmpty(memberItemBeen.get(i).getPhone())) {
                    MemberIndexAdapter.isChecked.put(i, true);
                    MemberIndexAdapter.memberIds.add(memberItemBeen.get(i).getMemberId());
                    MemberIndexAdapter.selectedNum++;
                    selectedNum++;
                }
            }
            Log.e("you", "" + MemberIndexAdapter.memberIds);
        } else {
            ivMemberSlc.setSelected(false);
            isChoose = true;
            selectAll = 2;//清空
            selectedNum = 0;
            for (int i = 0; i < memberItemBeen.size(); i++) {
                MemberIndexAdapter.isChecked.put(i, false);
                MemberIndexAdapter.memberIds.removeAll(MemberIndexAdapter.memberIds);
            }
            MemberIndexAdapter.selectedNum = 0;
            Log.e("mei", "" + MemberIndexAdapter.memberIds);
        }
        // After select-all the text reads 发短信(8) in that example; after clearing it shows 0.
        tvSubmit.setText(selectAll == 1 ? String.format("发短信(%s)", selectedNum) : "发短信(0)");
        MemberIndexAdapter adapter = new MemberIndexAdapter(activity, getAttestation);
        adapter.notifyDataSetChanged();
        // Re-setting the same rows redraws them with the updated isChecked flags.
        setData(memberItemBeen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps repeated onStart calls from registering a second receiver; it is
        // unregistered only in onDestroy.
        if (memberIndexReceiver == null) {
            memberIndexReceiver = new MemberIndexReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ReceiverConstant.MEMBERINDEX_RECEIVER);
            AppBridge.registerLocalReceiver(memberIndexReceiver, filter);
        }
    }

    public class MemberIndexReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The extra arrives as a string; a missing or non-numeric value makes
                // Integer.valueOf throw, which the catch absorbs, leaving the UI unchanged. The
                // send bar is shown for a non-zero count but not hidden here.
                if (Integer.valueOf(intent.getStringExtra("selectedNum")) != 0) {
                    llSendMessage.setVisibility(View.VISIBLE);
                }
                MemberIndexFragment.this.selectedNum = Integer.valueOf(intent.getStringExtra("selectedNum"));
                // With 20 rows and 3 lacking a phone, a count of 17 means everything selectable is
                // checked, so the icon is set and the next select-all tap clears.
                if (selectedNum == memberItemBeen.size() - noPhoneNum) {
                    ivMemberSlc.setSelected(true);
                    isChoose = false;
                } else {
                    ivMemberSlc.setSelected(false);
                    isChoose = true;
                }
                tvSubmit.setText(StringUtil.isNotEmpty(intent.getStringExtra("selectedNum")) ? String.format("发短信(%s)", intent.getStringExtra("selectedNum")) : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's selection fields are static and outlive this fragment, so they are reset
        // here for the next instance.
        AppBridge.unregisterLocalReceiver(memberIndexReceiver);
        MemberIndexAdapter.selectedNum = 0;
        MemberIndexAdapter.memberIds = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields when the view is destroyed, while the fragment itself may
        // live on.
        ButterKnife.unbind(this);
    }


    /**
     * Each onNormal below first marks positions 0 to totalCount-1 unchecked, replaces
     * memberItemBeen with the new page, recounts noPhoneNum and hands the rows to setData.
     */
    public class MemberIndexTask extends AsyncHttpTask<MemberIndexResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberIndexResponse res) {
            if (isFinishing()) return;
            for (int i = 0; i < res.getTotalCount(); i++) {
                MemberIndexAdapter.isChecked.put(i, false);
            }
            memberItemBeen = new ArrayList<>();
            memberItemBeen.addAll(res.getDataLine());
            // noPhoneNum is recounted from zero on each reload, so it reflects only the rows just
            // loaded.
            noPhoneNum = 0;
            for (int i = 0; i < memberItemBeen.size(); i++) {
                if (!StringUtil.isNotEmpty(memberItemBeen.get(i).getPhone())) {
                    noPhoneNum++;
                }
            }
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MemberIndexRequest request = new MemberIndexRequest(orderField, keyWord, orderSort ? "desc" : "asc", filterList);
            // Reloads call resetPageIndex(), while MoreMemberIndexTask uses getPageIndex() to
            // continue paging.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class RefreshMemberIndexTask extends MemberIndexTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Only the swipe spinner is stopped; neither loading view used by the parent task is
            // dismissed here.
            refresh.setRefreshing(false);
        }

        @Override
        public void onNormal(MemberIndexResponse res) {
            if (isFinishing()) return;

            for (int i = 0; i < res.getTotalCount(); i++) {
                MemberIndexAdapter.isChecked.put(i, false);
            }
            // A refresh also clears the shared selection and hides the send bar, since the rows
            // and positions may have changed.
            isChoose = true;
            MemberIndexAdapter.selectedNum = 0;
            MemberIndexAdapter.memberIds = new ArrayList<>();
            memberItemBeen = new ArrayList<>();
            llSendMessage.setVisibility(View.GONE);
            memberItemBeen.addAll(res.getDataLine());
            noPhoneNum = 0;
            for (int i = 0; i < memberItemBeen.size(); i++) {
                if (!StringUtil.isNotEmpty(memberItemBeen.get(i).getPhone())) {
                    noPhoneNum++;
                }
            }
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }
    }

    public class NewMemberIndexTask extends MemberIndexTask {
        @Override
        public void onStart() {
            // Search, sort and filter use the lighter showLoading indicator instead of the full
            // load-data view.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberIndexResponse res) {
            if (isFinishing()) return;
            // searchTotal stores the total count reported for the search.
            searchTotal = res.getTotalCount();
            for (int i = 0; i < res.getTotalCount(); i++) {
                MemberIndexAdapter.isChecked.put(i, false);
            }
            isChoose = true;
            // Unlike the refresh task, this one also unchecks the select-all icon.
            ivMemberSlc.setSelected(false);
            MemberIndexAdapter.selectedNum = 0;
            MemberIndexAdapter.memberIds = new ArrayList<>();
            llSendMessage.setVisibility(View.GONE);
            memberItemBeen = new ArrayList<>();
            memberItemBeen.addAll(res.getDataLine());
            noPhoneNum = 0;
            for (int i = 0; i < memberItemBeen.size(); i++) {
                if (!StringUtil.isNotEmpty(memberItemBeen.get(i).getPhone())) {
                    noPhoneNum++;
                }
            }
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }
    }

    @Override
    public void loadMoreTask() {
        // Called by the paging base class to request the next page.
        MoreMemberIndexTask task = new MoreMemberIndexTask();
        task.send();
    }
    public class MoreMemberIndexTask extends AsyncHttpTask<MemberIndexResponse> {
        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish is called before dismissing the loader, whether or not the
            // request succeeded.
            loadMoreTaskFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(MemberIndexResponse res) {
            if (isFinishing()) return;
            // Appending to memberItemBeen keeps select-all positions aligned with the rows added
            // by addData.
            memberItemBeen.addAll(res.getDataLine());
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MemberIndexRequest request = new MemberIndexRequest(orderField, keyWord,
                    orderSort ? "desc" : "asc", filterList);
            // getPageIndex() continues from the current page instead of restarting.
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
}

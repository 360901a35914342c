/*
 * Shows a paged, pull-to-refresh list of promotions and builds a popup menu whose entries open
 * related screens. Requests go through api.getPromotionList with this fragment as the callback.
 * notifyHttpResponse hands the JSON to parseJson, which fills TempData.list_promotion, clears it
 * whenever the server reports page 1, and then posts to mHandler; the handler creates the adapter
 * on the first result and refreshes it afterwards. Reaching the last row while the list is idle
 * asks for the next page until PageIndex reaches PageCount. The shared list is cleared when the
 * fragment is destroyed.
 */
package com.talvonia.tryshopping.ui.promotion;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.ReUseFragmentActivity;
import com.talvonia.tryshopping.ui.activity.ActivityIndex;
import com.talvonia.tryshopping.ui.coupon.CouponActivity;
import com.talvonia.tryshopping.ui.custom_content.Activity_CustomContent_Index;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.base.Base_Operation_Http_Fragment;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion.PromotionList_DataLineItem;
import com.talvonia.tryshopping.widgets.DividerItemDecoration;
import com.talvonia.tryshopping.widgets.MyTitleBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Promotion_List_Fragment extends Base_Operation_Http_Fragment implements PromotionListAdapter.MyItemClickListener {
    private RecyclerView listview;
    private LinearLayout llNoData;
    private PopupWindow pop_right_top_menu;
    /**
     * Each successful response overwrites both values, so PageIndex holds the last page the server
     * returned, not the last page requested.
     */
    private int PageCount, PageIndex;
    private PromotionListAdapter adapter;
    private SwipeRefreshLayout srf1;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event; the next-page check reads it once scrolling stops.
     */
    private int lastVisibleItem;// 最后可见的条目的position

    /**
     * A Handler built without a Looper binds to the thread that creates the fragment. This means
     * what 0 (data ready), 98 (toast the String in msg.obj) and 99 (stop the spinner) all run
     * their UI work on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    srf1.setRefreshing(false);
                    // The adapter is created only after the first successful response. Until then
                    // the scroll listener returns early because adapter is null.
                    if(adapter==null){
                        adapter=new PromotionListAdapter(getActivity(),Promotion_List_Fragment.this);
                        listview.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 98:
                    // msg.obj must be a String; any other type throws ClassCastException here.
                    String str_msg = (String) msg.obj;
                    toast(str_msg);
                    break;
                // Sent for failures with code -1 and for nonzero result codes; it just stops the
                // refresh spinner.
                case 99:
                    if (srf1 != null) {
                        srf1.setRefreshing(false);
                    }
                    break;

            }
        }

    };

    @Override
    public int setFragmentLayout() {
        return R.layout.b_fragment_promotion_list;
    }

    @Override
    public void initView(View view) {
        MyTitleBar myTitleBar = new MyTitleBar(this, view);
        String str_center_title = "新媒体推广";
        myTitleBar.setActionbarCenter(false, true, -1, str_center_title, -1);
        myTitleBar.setActionbarLeft(true, false, R.mipmap.fanhui, null, -1);
        myTitleBar.setActionbarRight(true, false, R.mipmap.tianjia, null, -1);
        // Built once per view; each menu entry reports to this fragment's onClick.
        initpopwindow();

        initSwipeRefreshLayout(view);
        initListView(view);

        // The first load asks for page 1. Its response clears the shared list before adding rows,
        // so rows left from an earlier screen are dropped.
        PageIndex = 1;
        updateList(PageIndex);

    }

    private void initSwipeRefreshLayout(View view) {
        srf1 = (SwipeRefreshLayout) view.findViewById(R.id.srf1);
        srf1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, and parseJson then clears the list before
                // refilling it.
                PageIndex = 1;
                updateList(PageIndex);
            }
        });
    }

    private void initListView(View view) {
        listview = (RecyclerView) view.findViewById(R.id.listview_promotion);
        llNoData = (LinearLayout) view.findViewById(R.id.ll_noData);
        layoutManager = new LinearLayoutManager(getActivity());
        listview.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 默认是垂直方向的
        listview.setHasFixedSize(true);// 性能提升
        // 为RecyclerVie添加默认的动画效果
        listview.setItemAnimator(new DefaultItemAnimator());
        // 为RecyclerView添加分割线
        listview.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));// 垂直分割线

        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With no adapter yet there are no rows to page through.
                if (adapter == null)
                    return;
                // 新的状态是空闲状态且最后可见的position达到总数-1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // The next page is requested without changing PageIndex, and the response then
                    // sets it to the page the server reports.
                    if (PageIndex < PageCount) {
                        // The spinner shown here is stopped by handler message 0 or 99. For
                        // example, with PageIndex 2 and PageCount 3 this requests page 3; once
                        // that response sets PageIndex to 3, the next idle stop at the end shows
                        // the no-more-data toast.
                        srf1.setRefreshing(true);
                        updateList(PageIndex + 1);
                    } else {
                        toast("没有更多数据.");
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An empty list gives -1 here, so lastVisibleItem + 1 equals an empty adapter's
                // count of 0 and an idle state still runs the next-page check.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * The result arrives later through notifyHttpResponse or failHttpResponse, because this
     * fragment is passed as the callback.
     */
    private void updateList(int pageIndex) {
        api.getPromotionList(pageIndex, this);
    }

    private void parseJson(JSONObject response) {
        // optInt returns 0 for a missing key, so a response without ResultInt is treated as
        // success; any other value only stops the refresh spinner.
        int code = response.optInt("ResultInt");
        if (code == 0) {
            try {
                // Both values come from the response. For example, PageIndex 2 with PageCount 5
                // appends the rows, and the next idle stop at the end requests page 3.
                PageCount = response.optInt("PageCount");
                PageIndex = response.optInt("PageIndex");
                // Only page 1 clears the list; every other page appends, so rows build up in the
                // order the responses arrive.
                if (PageIndex == 1) {
                    removeAllPromotionList();// remove all first
                }
                JSONArray DataLine = response.optJSONArray("DataLine");
                // Visibility follows only this response's DataLine, so an empty later page shows
                // the no-data view even while earlier rows remain listed.
                if (DataLine == null || DataLine.length() == 0) {// 没有数据
                    llNoData.setVisibility(View.VISIBLE);

                } else {
                    llNoData.setVisibility(View.GONE);
                }
                if (DataLine != null) {
                    for (int i = 0; i < DataLine.length(); i++) {
                        // getJSONObject throws if an element is not an object. The catch then
                        // clears every row, including earlier pages, and message 0 still refreshes
                        // the now-empty list.
                        JSONObject obj = DataLine.getJSONObject(i);
                        // A missing key gives an empty string (or 0 for optInt) rather than null,
                        // so the adapter can call equals on typeCode.
                        String srid = obj.optString("srid");
                        String shareId = obj.optString("shareId");
                        String title = obj.optString("title");
                        String intro = obj.optString("intro");
                        String typeCode = obj.optString("typeCode");
                        String typeName = obj.optString("typeName");
                        int shareNum = obj.optInt("shareNum");
                        String shareDate = obj.optString("shareDate");
                        String imageUrl = obj.optString("imageUrl");
                        String groupId = obj.optString("groupId");
                        String companyId = obj.optString("companyId");

                        PromotionList_DataLineItem item = new PromotionList_DataLineItem();
                        item.companyId = companyId;
                        item.groupId = groupId;
                        item.imageUrl = imageUrl;
                        item.intro = intro;
                        item.shareDate = shareDate;
                        item.shareId = shareId;
                        item.shareNum = shareNum;
                        item.srid = srid;
                        item.typeCode = typeCode;
                        item.title = title;
                        item.typeName = typeName;
                        addPromotionItem(item);
                    }
                }
            } catch (JSONException e) {
                removeAllPromotionList();
                e.printStackTrace();
            }
            // Sent after both a full parse and a parse error, so the spinner always stops and the
            // adapter always reflects the list's current contents.
            mHandler.sendEmptyMessage(0);
        } else {
            mHandler.sendEmptyMessage(99);
        }
    }

    private void addPromotionItem(PromotionList_DataLineItem item) {
        // TempData.list_promotion is the same list the adapter reads; in this screen only this
        // fragment writes to it.
        TempData.list_promotion.add(item);
    }

    private void removeAllPromotionList() {
        TempData.list_promotion.clear();
    }

    /**
     * The popup has a transparent background. Each of its five entries dismisses it in onClick
     * before opening the next screen.
     */
    private void initpopwindow() {
        View popwindow_right_top_menu_view = api.getView(getActivity(), R.layout.d_pop_promotion_list);
        popwindow_right_top_menu_view.findViewById(R.id.tv_youhuiquan).setOnClickListener(this);
        popwindow_right_top_menu_view.findViewById(R.id.tv_yingxiaohuodong).setOnClickListener(this);
        popwindow_right_top_menu_view.findViewById(R.id.tv_zixun).setOnClickListener(this);
        popwindow_right_top_menu_view.findViewById(R.id.tv_changjing).setOnClickListener(this);
        popwindow_right_top_menu_view.findViewById(R.id.tv_zidingyi).setOnClickListener(this);
        pop_right_top_menu = api.createPopupWindow(popwindow_right_top_menu_view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, new ColorDrawable(Color.parseColor("#00000000")), true, true);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar icons and the popup entries are handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.actionbar_left_iv:
                getActivity().finish();
                break;
            case R.id.actionbar_right_iv:// 添加一个自定义内容
                api.startActivitySerializable(getActivity(), Activity_CustomContent_Index.class, false);
                break;

            case R.id.tv_youhuiquan:
                pop_right_top_menu.dismiss();
                api.startActivitySerializable(getActivity(), CouponActivity.class, false);
                break;
            case R.id.tv_yingxiaohuodong:
                pop_right_top_menu.dismiss();
                api.startActivitySerializable(getActivity(), ActivityIndex.class, false);
                break;
            case R.id.tv_zixun:
                pop_right_top_menu.dismiss();
                // The zixun and changjing entries both open ReUseFragmentActivity and differ only
                // in the string they pass.
                api.startActivitySerializable(getActivity(), ReUseFragmentActivity.class, false, "data_of_zixun");
                break;
            case R.id.tv_changjing:
                pop_right_top_menu.dismiss();
                api.startActivitySerializable(getActivity(), ReUseFragmentActivity.class, false, "data_of_changjing");
                break;
            case R.id.tv_zidingyi:
                pop_right_top_menu.dismiss();
                api.startActivitySerializable(getActivity(), Activity_CustomContent_Index.class, false);
                break;
        }
    }


    @Override
    public void onItemClick(View view, int postion) {
        // A tap only logs the position, and a long press does nothing.
        Log.d("HYLTAG", " promotion item postion=" + postion);
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    // --------------------------请求结果 回调 Part.A------------------------

    @Override
    public void notifyHttpResponse(Object response) {
        super.notifyHttpResponse(response);
        // The response must be a JSONObject; any other type throws ClassCastException before
        // parsing.
        parseJson((JSONObject) response);
    }

    @Override
    public void failHttpResponse(int code, String failMessage) {
        // Any other failure code leaves the refresh spinner in its current state.
        if (code == -1) {
            mHandler.sendEmptyMessage(99);
        }
    }

    // --------------------------生命周期相关 Part.C------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is static in TempData, so clearing it here lets the next visit start empty;
        // pending requests are then removed through api.
        TempData.list_promotion.clear();
        api.removeAllRequest();
    }
}

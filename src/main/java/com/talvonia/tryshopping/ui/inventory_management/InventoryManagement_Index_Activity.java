/*
 * Shows a paged inventory list from the server, with keyword, scan and filter searches, sorting by
 * date or by quantity, an expandable spec detail list per row and a popup of stock held by other
 * companies. The search, sort, scan and filter paths edit one shared request object and call
 * updateList. updateList's callback fills a static TempData list and posts message 0 to mHandler,
 * which creates or refreshes the RecyclerView adapter. Row clicks come back through the adapter
 * listener: a spec detail fetch posts message 2, and the more button runs click_item_more, which
 * posts message 1 to fill and show the popup. onDestroy clears the TempData fields this screen
 * fills.
 */
package com.talvonia.tryshopping.ui.inventory_management;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.advance_filter.AdvanceFilterActivity;
import com.talvonia.tryshopping.util.sdk.OpenAPI;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.CompanyStocks_InventoryManagement_OtherStore;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.CurrentSpec_InventoryManagement_OtherStore;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_Search;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_Search_high_grade;
import com.talvonia.tryshopping.widgets.DividerItemDecoration;
import com.talvonia.tryshopping.widgets.FixHeightListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the api, toast, showLoad, hideLoad and onClick it inherits from BaseSDKActivity, and
 * registers itself as the click listener for the header views and the popup buttons.
 */
public class InventoryManagement_Index_Activity extends BaseSDKActivity {

    private EditText et_search;
    private TextView tv_zuixin;
    private TextView tv_shuliang;
    private View layout_shaixuan;
    private TextView tv_shaixuan;
    private ImageView iv_shaixuan;
    private LinearLayoutManager layoutManager;
    private RecyclerView listview;
    /**
     * Adapter position of the last visible row. onScrolled refreshes it, and when scrolling stops
     * it is compared with the item count to detect the end of the list.
     */
    private int lastVisibleItem;
    /**
     * Set once the end-of-data toast has shown, so the toast is not repeated while the list stays
     * at its end. It is cleared when the last row stops being the last visible one, or when a next
     * page is requested.
     */
    boolean isBottomIsShow;
    private PopupWindow pop_list_item_more;

    /**
     * Page last loaded, overwritten with the server's PageIndex after each successful answer. A
     * value of 1 means the shared list was cleared before the rows were added.
     */
    private int PageIndex = 1;
    private final int pageSize = 15;
    /**
     * Total pages reported by the server. It stays 0 until the first successful answer, so
     * reaching the bottom before then only shows the end-of-data toast, because 1 < 0 is false.
     */
    private int PageCount;
    /**
     * Shared by every search path. Its sword, orderField, orderSort and searchBeans persist
     * between calls, so each path must set or clear whatever it changes itself.
     */
    public Request_InventoryManagement_Search request_InventoryManagement_Search;
    private Adapter_Inventory_ListView adapter_Inventory_ListView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ImageView iv_headImg; // list_item_more
    private TextView tv_pop_list_item_more_title;
    private TextView tv_pop_list_item_more_guige_color;
    private TextView tv_pop_list_item_more_guige_size;
    private TextView tv_pop_list_item_more_count;
    private Adapter_ListView_item_more_pop adapter_ListView_item_more_pop;

    /**
     * Empty until the quantity tab is first tapped, then toggles between desc and asc on each tap.
     * The date tab does not reset it, so returning to quantity continues the toggle from where it
     * was.
     */
    String shuliang_orderSort = "";

    /**
     * Adapter position whose spec detail list is expanded, or -1 when none is. Tapping the
     * expanded row again collapses it.
     */
    int isShowPosition = -1;
    /**
     * Turns results posted from the HTTP callbacks into view updates on the main thread: 0
     * refreshes the list, 1 fills and shows the popup, 2 expands a spec detail row and 98 toasts a
     * server message. Every message first stops the refresh spinner, including the one
     * click_item_more starts.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            swipeRefreshLayout.setRefreshing(false);
            switch (msg.what) {
                case 0:
                    // The adapter is created on the first list answer, together with its click
                    // listener, and afterwards is only notified.
                    if (adapter_Inventory_ListView == null) {
                        adapter_Inventory_ListView = new Adapter_Inventory_ListView(InventoryManagement_Index_Activity.this, new Adapter_Inventory_ListView.MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int postion) {
                                switch (view.getId()) {
                                    case R.id.layout_item:
                                        Log.d("HYLTAG", "click layout_item");
                                        break;
                                    case R.id.tv_more:
                                        click_item_more(false, postion);
                                        break;
                                    case R.id.layout_ggmx://  规格明细
                                        // Tapping the expanded row collapses it locally, with no
                                        // request. Tapping any other row first fetches that item's
                                        // spec details.
                                        if (isShowPosition == postion) {
                                            Log.d("HYLTAG", "click hide_postion=" + postion);
                                            isShowPosition = -1;
                                            adapter_Inventory_ListView.setItemshowListView(isShowPosition);
                                            adapter_Inventory_ListView.notifyDataSetChanged();
                                        } else {
                                            Log.d("HYLTAG", "click show_postion=" + postion);
                                            showLoad();
                                            // The position indexes the shared list that updateList
                                            // fills, so adapter rows must stay in step with that
                                            // list.
                                            String itemId = TempData.list_DataLineItem_InventoryManagement.get(postion).itemId;
                                            api.getGGMX_list_InventoryMangement(itemId, new OpenAPI.HttpListener() {
                                                @Override
                                                public void notifyHttpResponse(Object response) {
                                                    hideLoad();
                                                    JSONObject obj = (JSONObject) response;
                                                    int code = obj.optInt("ResultInt");
                                                    if (code == 0) {
                                                        // The list is cleared before parsing, so it only
                                                        // ever holds the specs of the most recently fetched
                                                        // item. click_item_more with isGGMX true indexes
                                                        // into it.
                                                        TempData.list_InventoryManagement_ggmx.clear();
                                                        try {
                                                            Gson gson = new Gson();
                                                            JSONArray arr = obj.optJSONArray("DataLine");
                                                            for (int i = 0; i < arr.length(); i++) {
                                                                JSONObject oj = arr.optJSONObject(i);
                                                                DataLineItem_InventoryManagement_ggmx item = gson.fromJson(oj.toString(), DataLineItem_InventoryManagement_ggmx.class);
                                                                TempData.list_InventoryManagement_ggmx.add(item);
                                                            }
                                                            // The row position travels in msg.obj, so message 2
                                                            // knows which row to expand.
                                                            mHandler.obtainMessage(2, postion).sendToTarget();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void failHttpResponse(int code, String failMessage) {
                                                    hideLoad();
                                                    // Only failure code -1 posts a message; any other
                                                    // failure just hides the loading indicator.
                                                    if (code == -1) {
                                                        mHandler.sendEmptyMessage(99);
                                                    }
                                                }
                                            });

                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onItemLongClick(View view, int postion) {

                            }
                        });
                        listview.setAdapter(adapter_Inventory_ListView);
                    } else {
                        adapter_Inventory_ListView.notifyDataSetChanged();
                    }
                    break;
                case 1: // update pop 商品
                    // name [bar]
                    // 规格 color size
                    // count specInv
                    // image imageUrl
                    String pop_itemName = TempData.currentSpec_InventoryManagement_OtherStore.itemName;
                    String skuBarcode = TempData.currentSpec_InventoryManagement_OtherStore.skuBarcode;
                    String pop_item_guige_color = TempData.currentSpec_InventoryManagement_OtherStore.colourName;
                    String pop_item_guige_size = TempData.currentSpec_InventoryManagement_OtherStore.sizeName;
                    String pop_item_specInv = TempData.currentSpec_InventoryManagement_OtherStore.specInv;

                    String pop_item_image_url = TempData.currentSpec_InventoryManagement_OtherStore.imageUrl;

                    // Colour and size are written only when a colour name is present, and cleared
                    // otherwise.
                    if (!TextUtils.isEmpty(pop_item_guige_color)) {
                        tv_pop_list_item_more_guige_color.setText("规格: " + pop_item_guige_color);
                        tv_pop_list_item_more_guige_size.setText(pop_item_guige_size);
                    } else {
                        tv_pop_list_item_more_guige_color.setText("");
                        tv_pop_list_item_more_guige_size.setText("");
                    }
                    // For example, item name Shirt with barcode 123 gives "Shirt [123]".
                    tv_pop_list_item_more_title.setText(pop_itemName + String.format(" [%s]", skuBarcode));
                    tv_pop_list_item_more_count.setText(pop_item_specInv);
                    api.getImage_Network(pop_item_image_url, iv_headImg, 0, 0, 0, 0);
                    // Rebinds the popup's list before the window is shown, after click_item_more
                    // has refilled the company stock data.
                    adapter_ListView_item_more_pop.notifyDataSetChanged();
                    // Centres the full-screen popup over the activity's root view.
                    pop_list_item_more.showAtLocation(getWindow().getDecorView().findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
                    break;
                case 2://  规格明细数据 下来更新
                    // Unboxes the Integer that obtainMessage(2, postion) put in msg.obj.
                    int postion = (int) msg.obj;
                    int lastShowPosition = isShowPosition;
                    isShowPosition = postion;
                    // findViewByPosition takes the adapter position and returns null when that row
                    // is not laid out, for example after it was scrolled off screen.
                    View row_ggmx = layoutManager.findViewByPosition(postion);
                    // When the row is not laid out, only the adapter state set below is updated.
                    if (row_ggmx != null) {
                        FixHeightListView listview_item_ggmx = (FixHeightListView) row_ggmx.findViewById(R.id.listview_item_ggmx);
                        listview_item_ggmx.setDividerHeight(0);
                        Adapter_ListView_item_ggmx adapter_ListView_item_ggmx = new Adapter_ListView_item_ggmx(InventoryManagement_Index_Activity.this);
                        listview_item_ggmx.setAdapter(adapter_ListView_item_ggmx);
                    }
                    Log.i("isShowPosition------", isShowPosition + "");
                    adapter_Inventory_ListView.setItemshowListView(isShowPosition);
                    // Rebinds the expanded row, passing the position as the payload, and the
                    // previously expanded row, instead of redrawing the whole list.
                    adapter_Inventory_ListView.notifyItemChanged(isShowPosition, isShowPosition);
                    // The previously open row is rebound so it can redraw against the new expanded
                    // position. This is skipped when no row was open or when it is the same row.
                    if (lastShowPosition != -1 && lastShowPosition != isShowPosition) {
                        adapter_Inventory_ListView.notifyItemChanged(lastShowPosition);
                    }
                    break;
                case 98:
                    // Carries the server's ResultString, posted by click_item_more when the result
                    // code is -1.
                    String message = (String) msg.obj;
                    toast(message);
                    break;
            }

        }
    };

    /**
     * The receiver is registered before initView, because initView goes on to send the first list
     * request. Swipe-to-refresh is disabled as a gesture, but the spinner is still switched on and
     * off in code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_inventory_management_index);
        registerMyBroadcastReceiver();
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setEnabled(false);
        initView();
    }

    /**
     * initListView relies on swipeRefreshLayout already being found in onCreate, since it attaches
     * a listener to it.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_shaomiao).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);

        tv_zuixin = (TextView) findViewById(R.id.tv_zuixin);
        tv_shuliang = (TextView) findViewById(R.id.tv_shuliang);
        layout_shaixuan = findViewById(R.id.layout_shaixuan);
        tv_shaixuan = (TextView) findViewById(R.id.tv_shaixuan);
        iv_shaixuan = (ImageView) findViewById(R.id.iv_shaixuan);

        tv_zuixin.setOnClickListener(this);
        tv_shuliang.setOnClickListener(this);
        layout_shaixuan.setOnClickListener(this);
        initListView();

        initpopwindow();
    }

    // 初始化 点击更多 弹出窗口  在线库存
    private void initpopwindow() {
        View popwindow_list_item_more = api.getView(InventoryManagement_Index_Activity.this, R.layout.d_pop_inventory_management_list_item_more);
        popwindow_list_item_more.findViewById(R.id.iv_pop_list_item_more_close).setOnClickListener(this);
        popwindow_list_item_more.findViewById(R.id.finish).setOnClickListener(this);

        iv_headImg = (ImageView) popwindow_list_item_more.findViewById(R.id.iv_headImg);
        tv_pop_list_item_more_title = (TextView) popwindow_list_item_more.findViewById(R.id.tv_pop_list_item_more_title);
        tv_pop_list_item_more_guige_color = (TextView) popwindow_list_item_more.findViewById(R.id.tv_pop_list_item_more_guige_color);
        tv_pop_list_item_more_guige_size = (TextView) popwindow_list_item_more.findViewById(R.id.tv_pop_list_item_more_guige_size);
        tv_pop_list_item_more_count = (TextView) popwindow_list_item_more.findViewById(R.id.tv_pop_list_item_more_count);
        adapter_ListView_item_more_pop = new Adapter_ListView_item_more_pop(this);
        ListView listview_pop_list_item_more = (ListView) popwindow_list_item_more.findViewById(R.id.listview_pop_list_item_more);
        listview_pop_list_item_more.setDividerHeight(0);
        listview_pop_list_item_more.setAdapter(adapter_ListView_item_more_pop);
        // Full-screen window with a fully transparent background.
        pop_list_item_more = api.createPopupWindow(popwindow_list_item_more, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, new ColorDrawable(Color.parseColor("#00000000")), true, true);
    }

    private void initListView() {
        // 刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                adapter_Inventory_ListView.setItemshowListView(-1);//刷新时关闭之前打开的规格明细
                updateList(PageIndex);
            }
        });

        listview = (RecyclerView) findViewById(R.id.recycerview);
        layoutManager = new LinearLayoutManager(this);
        listview.setLayoutManager(layoutManager);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list relies on row changes never resizing the RecyclerView itself.
        listview.setHasFixedSize(true);
        listview.setItemAnimator(new DefaultItemAnimator());

        listview.addItemDecoration(new DividerItemDecoration(this, 1, 0, Color.parseColor("#fefefe")));

        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter_Inventory_ListView != null) {
                    // The end counts as reached when scrolling stops with the last adapter item
                    // visible, for example lastVisibleItem 14 with 15 items.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter_Inventory_ListView.getItemCount()) {
                        // Page 2 of a PageCount of 3 fetches page 3; PageIndex is set from the
                        // answer. Once PageIndex reaches PageCount, only the end-of-data toast can fire.
                        if (PageIndex < PageCount) {
                            isBottomIsShow = false;
                            updateList(PageIndex + 1);
                        } else if (!isBottomIsShow) {
                            isBottomIsShow = true;
                            toast("没有更多数据.");
                        }
                    } else if (lastVisibleItem + 1 != adapter_Inventory_ListView.getItemCount()) {
                        isBottomIsShow = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        // Defaults to page 1 of pageSize rows, newest first by date, with no keyword.
        request_InventoryManagement_Search = new Request_InventoryManagement_Search();
        request_InventoryManagement_Search.pageIndex = 1;
        request_InventoryManagement_Search.pageSize = pageSize;
        request_InventoryManagement_Search.orderField = "date";
        request_InventoryManagement_Search.orderSort = "desc";

        // Extra "0" carries a scan result when the screen is opened with one. It becomes the
        // search word, and the flag stops onResume from sending the same request again.
        String scanResult = (String) getIntent().getSerializableExtra("0");
        if (!TextUtils.isEmpty(scanResult)) {
            request_InventoryManagement_Search.sword = scanResult;
            isRequestScanResult = true;
        }
        PageIndex = 1;
        // The first request; its answer creates the adapter through message 0.
        updateList(PageIndex);
    }

    /**
     * True once the intent's scan result has been searched. onResume only searches while it is
     * false, and the scan button clears it.
     */
    boolean isRequestScanResult;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, but the flag set there prevents a duplicate
        // request. After the scan button clears the flag, the next resume searches the intent's
        // extra again if it is present.
        String scanResult = getIntent().getStringExtra("0");
        Log.d("HYLTAG", "onResume scanResult=" + scanResult);
        if (!TextUtils.isEmpty(scanResult) && !isRequestScanResult) {
            isRequestScanResult = true;
            request_InventoryManagement_Search.sword = scanResult;
            PageIndex = 1;
            updateList(PageIndex);
        }
    }

    /**
     * Writes the requested page into the shared request. On success it copies PageIndex and
     * PageCount from the answer, clears the list when the page is 1 and appends the parsed rows.
     * Message 0 is posted whatever the result code, so the adapter is refreshed and the spinner
     * stops.
     */
    private void updateList(int pageIndex) {
        showLoad();
        request_InventoryManagement_Search.pageIndex = pageIndex;
        api.getGoodsList_InventoryMangement(request_InventoryManagement_Search, new OpenAPI.HttpListener() {
            @Override
            public void notifyHttpResponse(Object response) {
                hideLoad();
                JSONObject obj = (JSONObject) response;
                int code = obj.optInt("ResultInt");
                if (code == 0) {
                    PageIndex = obj.optInt("PageIndex");
                    PageCount = obj.optInt("PageCount");

                    if (PageIndex == 1) {
                        TempData.list_DataLineItem_InventoryManagement.clear();
                    }
                    try {
                        JSONArray arr = obj.optJSONArray("DataLine");
                        // A missing DataLine array adds no rows instead of failing.
                        for (int i = 0; arr != null && i < arr.length(); i++) {
                            JSONObject oj = arr.getJSONObject(i);
                            DataLineItem_InventoryManagement item = new Gson().fromJson(oj.toString(), DataLineItem_InventoryManagement.class);
                            TempData.list_DataLineItem_InventoryManagement.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void failHttpResponse(int code, String failMessage) {
                hideLoad();
                if (code == -1) {
                    mHandler.sendEmptyMessage(99);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_search:
                // Empty or whitespace-only input only shows a toast. A keyword search keeps the
                // current sort and filters.
                String words = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(words)) {
                    PageIndex = 1;
                    request_InventoryManagement_Search.sword = words;
                    updateList(PageIndex);
                } else {
                    toast("请输入条形码/商品.");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shaomiao: // 扫描
                Log.d("HYLTAG", "click 扫描...");
                // Clearing the flag lets onResume search again after returning from the camera
                // screen.
                isRequestScanResult = false;
                api.startActivitySerializable(InventoryManagement_Index_Activity.this, InventoryManagement_Index_Find_Goods_by_Camera_Activity.class, false);
                break;
            case R.id.tv_zuixin: // !!  刷新 列表 
                // Switching to date order drops the keyword and filters and sorts newest first.
                request_InventoryManagement_Search.orderField = "date";
                request_InventoryManagement_Search.orderSort = "desc";
                request_InventoryManagement_Search.sword = null;
                request_InventoryManagement_Search.searchBeans.clear();

                PageIndex = 1;
                updateList(PageIndex);
                updateUi(0);
                break;
            case R.id.tv_shuliang:// !!  刷新 列表 
                // Each tap reloads page 1. The order goes desc on the first tap, asc on the second
                // and desc on the third.
                request_InventoryManagement_Search.orderField = "quantity";
                request_InventoryManagement_Search.sword = null;
                request_InventoryManagement_Search.searchBeans.clear();

                if (TextUtils.isEmpty(shuliang_orderSort)) {
                    shuliang_orderSort = "desc";
                } else if (shuliang_orderSort.equals("desc")) {
                    shuliang_orderSort = "asc";
                } else {
                    shuliang_orderSort = "desc";
                }
                request_InventoryManagement_Search.orderSort = shuliang_orderSort;

                PageIndex = 1;
                updateList(PageIndex);
                updateUi(1);
                break;
            case R.id.layout_shaixuan://!! 刷新 列表
                // This only highlights the filter tab and opens the filter screen. Filter results
                // are applied by myBroadcastReceiver when its action arrives.
                updateUi(2);
                api.startActivitySerializable(this, AdvanceFilterActivity.class, false);
                break;
            // Both the finish button and the close icon only dismiss the popup.
            case R.id.finish:
                pop_list_item_more.dismiss();
                break;
            case R.id.iv_pop_list_item_more_close:
                pop_list_item_more.dismiss();
                break;
        }
    }

    /**
     * 0 marks the date tab, 1 the quantity tab and 2 the filter tab: dark text for the chosen one
     * and grey for the others, plus the highlighted filter icon for 2. Any other value changes
     * nothing.
     */
    public void updateUi(int type) {
        switch (type) {
            case 0:
                tv_zuixin.setTextColor(Color.parseColor("#222222"));
                tv_shuliang.setTextColor(Color.parseColor("#9D9D9D"));
                tv_shaixuan.setTextColor(Color.parseColor("#9D9D9D"));
                iv_shaixuan.setImageResource(R.mipmap.shaixuan_normal);
                break;
            case 1:
                tv_zuixin.setTextColor(Color.parseColor("#9D9D9D"));
                tv_shuliang.setTextColor(Color.parseColor("#222222"));
                tv_shaixuan.setTextColor(Color.parseColor("#9D9D9D"));
                iv_shaixuan.setImageResource(R.mipmap.shaixuan_normal);

                break;
            case 2:
                tv_zuixin.setTextColor(Color.parseColor("#9D9D9D"));
                tv_shuliang.setTextColor(Color.parseColor("#9D9D9D"));
                tv_shaixuan.setTextColor(Color.parseColor("#222222"));
                iv_shaixuan.setImageResource(R.mipmap.shaixuan_hight);

                break;
        }
    }

    /**
     * With isGGMX true, the id is the specId at that position in the spec detail list; otherwise
     * it is the itemId of that row in the main list. Message 1 is posted only after both the
     * current spec and the company stocks are parsed. Code -1 posts 98 with the server text.
     */
    public void click_item_more(boolean isGGMX, int postion) {
        Log.d("HYLTAG", "click tv_more");
        // The refresh spinner serves as the loading indicator here; every handler message turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        // 请求 更多 信息
        TempData.currentSpec_InventoryManagement_OtherStore = null;
        TempData.list_InventoryManagement_OtherStore_ohter_companys.clear();
        String specId;
        if (isGGMX) {
            specId = TempData.list_InventoryManagement_ggmx.get(postion).specId;
        } else {
            specId = TempData.list_DataLineItem_InventoryManagement.get(postion).itemId;
        }
        api.getOtherStore_list_InventoryMangement(specId, new OpenAPI.HttpListener() {
            @Override
            public void notifyHttpResponse(Object response) {
                JSONObject obj = (JSONObject) response;
                int code = obj.optInt("ResultInt");
                if (code == 0) {
                    Gson gson = new Gson();
                    try {
                        JSONObject currentSpec_js = obj.optJSONObject("currentSpec");
                        TempData.currentSpec_InventoryManagement_OtherStore = gson.fromJson(currentSpec_js.toString(), CurrentSpec_InventoryManagement_OtherStore.class);
                        JSONArray arr = obj.optJSONArray("companyStocks");
                        // Each company stock entry is parsed separately with Gson and appended in
                        // server order.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject oj = arr.getJSONObject(i);
                            CompanyStocks_InventoryManagement_OtherStore item = gson.fromJson(oj.toString(), CompanyStocks_InventoryManagement_OtherStore.class);
                            TempData.list_InventoryManagement_OtherStore_ohter_companys.add(item);
                        }
                        mHandler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(99);
                    }
                } else if (code == -1) {
                    mHandler.obtainMessage(98, obj.optString("ResultString")).sendToTarget();
                } else {
                    mHandler.sendEmptyMessage(99);
                }
            }

            @Override
            public void failHttpResponse(int code, String failMessage) {
                mHandler.sendEmptyMessage(99);
            }
        });

    }

    /**
     * TempData fields are accessed statically, so the lists and spec filled here are cleared when
     * the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        unRegisterMyBroadcastReceiver();
        api.removeAllRequest();
        TempData.list_DataLineItem_InventoryManagement.clear();
        TempData.currentSpec_InventoryManagement_OtherStore = null;
        TempData.list_InventoryManagement_OtherStore_ohter_companys.clear();
        TempData.list_InventoryManagement_ggmx.clear();
        super.onDestroy();
    }


    /**
     * Only results returned under request code 555 are treated as scans.
     */
    private final int scanRequestCode = 555;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (scanRequestCode == requestCode) {
            if (data != null) {
                // The scanned code is shown as the hint, not the text, so the search box stays
                // empty while the search uses the code.
                String scanCode = data.getExtras().getString("0");
                Log.d("HYLTAG", "onActivityResult=" + scanCode);
                et_search.setHint(scanCode);
                isRequestScanResult = true;
                swipeRefreshLayout.setRefreshing(true);
                PageIndex = 1;
                request_InventoryManagement_Search.sword = scanCode;
                updateList(PageIndex);
            }
        }

    }

    // 注册广播
    public void registerMyBroadcastReceiver() {
        api.registerBroadcastReceiver(this, myBroadcastReceiver, App.BroadcastReceiver_AdvanceFilter_Notify_update_InventoryManagement);
    }

    public void unRegisterMyBroadcastReceiver() {
        api.unregisterReceiver(this, myBroadcastReceiver);
    }

    /**
     * Replaces any previous filter with the one bean received and reloads page 1. The current
     * keyword and sort order are kept.
     */
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(App.BroadcastReceiver_AdvanceFilter_Notify_update_InventoryManagement)) {
                Request_InventoryManagement_Search_high_grade it = (Request_InventoryManagement_Search_high_grade) intent.getSerializableExtra("0");
                request_InventoryManagement_Search.searchBeans.clear();
                request_InventoryManagement_Search.searchBeans.add(it);
                PageIndex = 1;
                updateList(PageIndex);
            }
        }
    };

}

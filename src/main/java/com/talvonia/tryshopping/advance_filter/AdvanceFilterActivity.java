/*
 * Shows a two-level filter picker for the inventory list and sends one chosen filter back by
 * broadcast. On first open it fetches the filter types from the server into the static level-1
 * list, giving each type its first option as the starting choice. Tapping a type copies that
 * type's options, title and goods-type flag into the other static fields, then switches to the
 * level-2 fragment. A broadcast on the level-1 action makes the receiver redraw level 1. The
 * static lists and index, and the dates in TalvoniaTempData, outlive the activity, so a later
 * visit starts from the same state.
 */
package com.talvonia.tryshopping.advance_filter;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.inventory_management.DataLine_Advance_Iist;
import com.talvonia.tryshopping.ui.inventory_management.DataLine_Advance_item;
import com.talvonia.tryshopping.util.sdk.OpenAPI;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Bean_Get_AdvancedFilterList_searchBeans;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_Search_high_grade;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.Request_InventoryManagement_Search_high_grade_items;

import hyl.xreabam_operation_api.base.TalvoniaTempData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Advanced filter of the inventory list. Level 1 (index 0) lists the filter types with their
 * current choice; level 2 (index 1, Fragment_AdvanceFilter2) lists the options of the type at
 * currentSelectIndex_advanceFilter1. The lists are static, so the choices stay for the next visit.
 * "确定" sends the type last opened, with its choice, to InventoryManagement_Index_Activity.
 */
public class AdvanceFilterActivity extends BaseSDKActivity {

    /**
     * Filled by loadFilterList and kept across visits. The level-1 adapter is built on this same
     * list object, so it must be cleared and refilled in place; reassigning it would leave the
     * adapter showing the old list.
     */
    public static List<DataLine_Advance_Iist> advanceFilter_Lists_1 = new ArrayList<>();
    /**
     * Points at the items list of the level-1 entry last tapped, not a copy, so a change made
     * through it changes that entry's options too.
     */
    public static List<DataLine_Advance_item> advanceFilter_Lists_2 = new ArrayList<>();
    /**
     * -1 until a type is tapped. currentEntry treats any out-of-range value as no entry, for
     * example a leftover index after a reload returned fewer types.
     */
    public static int currentSelectIndex_advanceFilter1 = -1;
    public static String advanceFilter2Title;
    /**
     * True while level 2 shows the goods types ("i.ItemTypeCode"): a choice there loads its sub
     * types from the server before level 1 comes back.
     */
    public static boolean isZFL;

    /**
     * Created by the first showFragment(1) call; later calls only switch visibility.
     */
    public Fragment_AdvanceFilter2 advanceFilter2Fragment;
    private ArrayAdapter<DataLine_Advance_Iist> adapter1;
    /**
     * Show the custom start and end dates that pickDate stores in TalvoniaTempData.
     */
    private TextView tv_start_time, tv_end_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_filter);
        findViewById(R.id.tv_advance_filter_cancel).setOnClickListener(this);
        findViewById(R.id.tv_advance_filter_ok).setOnClickListener(this);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        // The two-row layout puts the type name on top and the name of the current choice below,
        // blank when the type has no choice.
        adapter1 = new ArrayAdapter<DataLine_Advance_Iist>(this, android.R.layout.simple_list_item_2, android.R.id.text1, advanceFilter_Lists_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                DataLine_Advance_Iist entry = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(entry.typeName);
                ((TextView) view.findViewById(android.R.id.text2)).setText(entry.current == null ? "" : entry.current.itemName);
                return view;
            }
        };
        ListView listView = (ListView) findViewById(R.id.listview_advance_filter1);
        listView.setAdapter(adapter1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads by position from the same static list the adapter shows, so positions
                // match.
                DataLine_Advance_Iist entry = advanceFilter_Lists_1.get(position);
                currentSelectIndex_advanceFilter1 = position;
                advanceFilter2Title = entry.typeName;
                // Hands over the entry's own list, so level 2 reads and edits the options in
                // place.
                advanceFilter_Lists_2 = entry.items;
                // Only the goods-type filter sets the flag; tapping any other type clears it.
                isZFL = "i.ItemTypeCode".equals(entry.typeCode);
                showFragment(1);
            }
        });
        // Registered here and unregistered in onDestroy, so each activity instance listens only
        // while it exists.
        api.registerBroadcastReceiver(this, receiver, App.BroadcastReceiver_Action_Update_advanceFilter1_show);
        // Loads only while the static list is empty, so a return visit keeps the earlier choices
        // and makes no request. A failed load leaves the list empty, and the next visit tries
        // again.
        if (advanceFilter_Lists_1.isEmpty()) {
            loadFilterList();
        }
        // Runs even while the load is still pending, so the saved dates and the custom-date row
        // show at once.
        updateLevel1();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        api.unregisterReceiver(this, receiver);
        super.onDestroy();
    }

    /**
     * 0 shows level 1, 1 shows level 2 (created on first use).
     */
    public void showFragment(int index) {
        // The null check adds the fragment at most once per activity instance.
        // commitAllowingStateLoss lets the add go through even after the state has been saved.
        if (index == 1 && advanceFilter2Fragment == null) {
            advanceFilter2Fragment = new Fragment_AdvanceFilter2();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_advance_filter2, advanceFilter2Fragment).commitAllowingStateLoss();
        }
        // Exactly one level is visible for 0 or 1; any other index hides both.
        findViewById(R.id.layout_advance_filter1).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_advance_filter2).setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    private void loadFilterList() {
        showLoad();
        // Asks for the "inventory" filter set, with an empty list of search beans.
        api.getAdvancedFilterList("inventory", new ArrayList<Bean_Get_AdvancedFilterList_searchBeans>(), new OpenAPI.HttpListener() {
            @Override
            public void notifyHttpResponse(Object obj) {
                hideLoad();
                JSONObject result = (JSONObject) obj;
                JSONArray arr = result.optJSONArray("DataLine");
                // A nonzero ResultInt or a missing DataLine array shows the server's ResultString
                // and leaves the current list untouched.
                if (result.optInt("ResultInt") != 0 || arr == null) {
                    toast(result.optString("ResultString"));
                    return;
                }
                // Cleared only after a good response, and in place, so the adapter stays bound to
                // the same list.
                advanceFilter_Lists_1.clear();
                for (int i = 0; i < arr.length(); i++) {
                    DataLine_Advance_Iist entry = new Gson().fromJson(arr.optJSONObject(i).toString(), DataLine_Advance_Iist.class);
                    // An entry with no items gets an empty list, so later code can read
                    // entry.items without a null check.
                    if (entry.items == null) entry.items = new ArrayList<>();
                    // The first option starts as the choice; items [A, B] start with current = A.
                    // No options gives null, which shows a blank second row and stops "确定" from
                    // sending anything.
                    entry.current = entry.items.isEmpty() ? null : entry.items.get(0);
                    advanceFilter_Lists_1.add(entry);
                }
                updateLevel1();
            }

            @Override
            public void failHttpResponse(int errorNo, String strMsg) {
                // On failure the list stays as it was, which is empty on the first load.
                hideLoad();
                toast(strMsg);
            }
        });
    }

    /**
     * Redraws level 1; the custom dates show while the type last opened has a custom choice.
     */
    private void updateLevel1() {
        adapter1.notifyDataSetChanged();
        tv_start_time.setText(TalvoniaTempData.advanceFilter_start_data_time);
        tv_end_time.setText(TalvoniaTempData.advanceFilter_end_data_time);
        // The custom-date row shows only when currentEntry has a choice whose isCustom is "Y".
        // Before any type is tapped the index is -1, so the row stays hidden.
        findViewById(R.id.layout_custom_time).setVisibility(isCustom(currentEntry()) ? View.VISIBLE : View.GONE);
    }

    private DataLine_Advance_Iist currentEntry() {
        int i = currentSelectIndex_advanceFilter1;
        // Returns null for -1 or for an index past the end.
        return i >= 0 && i < advanceFilter_Lists_1.size() ? advanceFilter_Lists_1.get(i) : null;
    }

    private boolean isCustom(DataLine_Advance_Iist entry) {
        // A missing entry or a missing choice counts as not custom.
        return entry != null && entry.current != null && "Y".equals(entry.current.isCustom);
    }

    private void pickDate(final boolean start) {
        // The dialog opens on today's date, not on the date already picked.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                // DatePicker months run from 0 to 11, hence the +1. Month and day are zero-padded,
                // so month 0 with day 5 becomes "01-05" after the year.
                String date = String.format("%d-%02d-%02d", year, month + 1, day);
                if (start) {
                    TalvoniaTempData.advanceFilter_start_data_time = date;
                } else {
                    TalvoniaTempData.advanceFilter_end_data_time = date;
                }
                // Redraws so the new date shows at once.
                updateLevel1();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_advance_filter_cancel:
                finish();
                break;
            case R.id.tv_start_time:
                pickDate(true);
                break;
            case R.id.tv_end_time:
                pickDate(false);
                break;
            case R.id.tv_advance_filter_ok:
                // Only the type last opened is sent, not the choices of every type.
                DataLine_Advance_Iist entry = currentEntry();
                // With no opened type or no choice, nothing is sent and the screen just closes.
                if (entry != null && entry.current != null) {
                    DataLine_Advance_item item = entry.current;
                    boolean custom = isCustom(entry);
                    Request_InventoryManagement_Search_high_grade bean = new Request_InventoryManagement_Search_high_grade();
                    bean.typeCode = entry.typeCode;
                    bean.typeName = entry.typeName;
                    bean.dataType = entry.dataType;
                    bean.isSingle = entry.isSingle;
                    // For a custom choice the picked start and end dates replace the option's min
                    // and max values; otherwise the option's own bounds are sent.
                    bean.items.add(new Request_InventoryManagement_Search_high_grade_items(item.itemName, item.itemValue,
                            custom ? TalvoniaTempData.advanceFilter_start_data_time : item.minValue,
                            custom ? TalvoniaTempData.advanceFilter_end_data_time : item.maxValue, item.isCustom, item.isRange));
                    // The bean goes as a Serializable extra to whatever listens for the inventory
                    // update action.
                    api.sendBroadcastSerializable(this, App.BroadcastReceiver_AdvanceFilter_Notify_update_InventoryManagement, bean);
                }
                // Closes whether or not a filter was sent.
                finish();
                break;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast on the level-1 action redraws level 1 with its current choices and
            // dates.
            updateLevel1();
        }
    };
}

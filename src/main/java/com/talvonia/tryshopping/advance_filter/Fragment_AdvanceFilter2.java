/*
 * Second step of the advanced filter: it lists the entries of
 * AdvanceFilterActivity.advanceFilter_Lists_2. On a tap it stores the matching entry as the
 * current choice of the first-level group at currentSelectIndex_advanceFilter1. When
 * AdvanceFilterActivity.isZFL is set, the tap first sends a request for the inventory filter list
 * with that choice, then swaps in fresh entries for the i.ItemTypeCode group before closing;
 * otherwise the page closes at once. Closing removes this fragment, clears the activity's
 * reference to it, shows fragment 0 and broadcasts an update action. All of this state is shared
 * through static fields of AdvanceFilterActivity.
 */
package com.talvonia.tryshopping.advance_filter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.inventory_management.DataLine_Advance_Iist;
import com.talvonia.tryshopping.ui.inventory_management.DataLine_Advance_item;
import com.talvonia.tryshopping.util.sdk.OpenAPI;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Bean_Get_AdvancedFilterList_searchBeans;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.Bean_Get_AdvancedFilterList_searchBeans_Items;

import hyl.xreabam_operation_api.base.TalvoniaTempData;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.framework.XFragment_ListView;
import hyl.xsdk.sdk.widget.XAdapterListener_RecyclerView_ListView;
import hyl.xsdk.sdk.widget.XAdapter_ListView;
import hyl.xsdk.sdk.widget.XViewHolder_RecyclerView_ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_AdvanceFilter2 extends XFragment_ListView{

	private String title;
	public OpenAPI openAPI = App.openAPI;

	@Override
	public void setView(View view) {
		// Pull-to-refresh is off; update() is empty, so a refresh would have nothing to reload.
		setSwipeRefreshLayoutEnable(false);
		// The title is read from the activity each time the view is set up and is kept in the
		// field; an empty or null value leaves the title bar's centre text unchanged.
		if(!TextUtils.isEmpty(title= AdvanceFilterActivity.advanceFilter2Title)){
			setXTitleBar_CenterText(title);
		}
		// The left title-bar text is the control that onClick handles through x_titlebar_left_tv
		// to close this page.
		setXTitleBar_LeftText("取消");
		setXTitleBar_LeftTextColor("#9C9C9C");
	}

	@Override
	public void update() {

	}

	@Override
	public XAdapter_ListView getListViewAdapter() {
		// Rows come from advanceFilter_Lists_2 and show only itemName; viewHolder reads that same
		// list again by position.
		XAdapter_ListView aadatper = new XAdapter_ListView<>(R.layout.d_listview_advanced_filter_item_two,
				AdvanceFilterActivity.advanceFilter_Lists_2,null,new XAdapterListener_RecyclerView_ListView() {
			// The tap position indexes the current first-level group's items, not
			// advanceFilter_Lists_2, so both lists are expected to hold the same entries in the
			// same order; an items list shorter than the tapped position throws
			// IndexOutOfBoundsException.
			@Override
			public void onItemClick(XViewHolder_RecyclerView_ListView xViewHolder_recyclerView_listView, View view, int i) {
                //记录选中项
				AdvanceFilterActivity.advanceFilter_Lists_1.get(AdvanceFilterActivity.currentSelectIndex_advanceFilter1).current = AdvanceFilterActivity.advanceFilter_Lists_1.get(AdvanceFilterActivity.currentSelectIndex_advanceFilter1).items.get(i);
				// With isZFL set, the choice goes to the server first; the index rides in msg.obj
				// as a boxed Integer and is unboxed again in case 0.
				if(AdvanceFilterActivity.isZFL){
					mHandler.obtainMessage(0,i).sendToTarget();
				}else{
					// Without isZFL, message 1 runs the same close sequence that the cancel button
					// uses, but without the custom-time check.
					mHandler.sendEmptyMessage(1);
				}

			}

			@Override
			public void viewHolder(XViewHolder_RecyclerView_ListView xViewHolder, int i) {
				xViewHolder.setTextView(R.id.tv_advanced_filter_two_name, AdvanceFilterActivity.advanceFilter_Lists_2.get(i).itemName);
			}
		});
		return aadatper;
	}

	@Override
	public int getListViewDividerHeight() {
		return 1;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			// Cancel closes the page only after the custom-time check below passes; each break
			// inside that check leaves the page open and shows a toast.
			case R.id.x_titlebar_left_tv:

				//检查自定义时间
				if(isSelectCustomTime){
					// Both values come from TalvoniaTempData; an empty start or end stops the
					// close.
					if(TextUtils.isEmpty(TalvoniaTempData.advanceFilter_start_data_time)||TextUtils.isEmpty(TalvoniaTempData.advanceFilter_end_data_time)){
						toast("开始时间或结束时间不能为空.");
						break;
					}

					// Both dates are parsed with the pattern yyyy-MM-dd, so a start one day after
					// the end gives d1 > d2 and the page stays open; equal dates pass.
					long d1 = api.getTime_Long(TalvoniaTempData.advanceFilter_start_data_time,"yyyy-MM-dd");
					long d2 = api.getTime_Long(TalvoniaTempData.advanceFilter_end_data_time,"yyyy-MM-dd");
					if (d1 > d2) {
						toast("开始时间不能大于结束时间.");
						break;
					}
				}


				// Order matters: the fragment is removed and advanceFilter2Fragment is cleared
				// before fragment 0 is shown, and only then is the update action broadcast.
				api.removeV4Fragment(getActivity(),this);
				((AdvanceFilterActivity)getActivity()).advanceFilter2Fragment = null;
				((AdvanceFilterActivity)getActivity()).showFragment(0);

				api.sendBroadcastSerializable(getActivity(), App.BroadcastReceiver_Action_Update_advanceFilter1_show);
				break;
		}
	}


	private boolean isSelectCustomTime;//判断自定义时间图标是否被选中


	/**
	 * The no-argument Handler binds to the Looper of the thread that creates the fragment; case 0
	 * starts the request for a chosen index, and case 1 closes the page, both straight after a tap
	 * and after a successful reload.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 0:
					int index = (int) msg.obj;


                    //存参数
                    List<Bean_Get_AdvancedFilterList_searchBeans> searchBeans = new ArrayList<Bean_Get_AdvancedFilterList_searchBeans>();

					// The request carries one search bean: the current group's typeCode with a
					// single item that holds the tapped entry's itemValue.
					Bean_Get_AdvancedFilterList_searchBeans searchBean = new Bean_Get_AdvancedFilterList_searchBeans();
					searchBean.typeCode = AdvanceFilterActivity.advanceFilter_Lists_1.get(AdvanceFilterActivity.currentSelectIndex_advanceFilter1).typeCode;
                    List<Bean_Get_AdvancedFilterList_searchBeans_Items> items = new ArrayList<Bean_Get_AdvancedFilterList_searchBeans_Items>();
				    Bean_Get_AdvancedFilterList_searchBeans_Items item = new Bean_Get_AdvancedFilterList_searchBeans_Items();
                    item.itemValue = AdvanceFilterActivity.advanceFilter_Lists_1.get(AdvanceFilterActivity.currentSelectIndex_advanceFilter1).items.get(index).itemValue;
                    items.add(item);
                    searchBean.items = items;
                    searchBeans.add(searchBean);

					String filterType = "inventory";
					// showLoad is matched by hideLoad in the failure callback, in the parser's
					// error paths, or in case 1 after a successful parse.
					showLoad();
					openAPI.getAdvancedFilterList(filterType, searchBeans, new OpenAPI.HttpListener() {
						@Override
						public void notifyHttpResponse(Object obj) {
							//解析
							parserJson_advanced_one((JSONObject)obj);
						}

						@Override
						public void failHttpResponse(int i,String failMessage) {
							// On failure the loading view is hidden and the server's message is
							// shown; the page stays open, so another entry can be tried.
							hideLoad();
							toast(failMessage);
						}
					});
					break;
				case 1:
					hideLoad();
					// Fragment_AdvanceFilter2.this is needed because a plain this here would be
					// the anonymous Handler.
					api.removeV4Fragment(getActivity(),Fragment_AdvanceFilter2.this);
					((AdvanceFilterActivity)getActivity()).advanceFilter2Fragment = null;
					((AdvanceFilterActivity)getActivity()).showFragment(0);

					api.sendBroadcastSerializable(getActivity(), App.BroadcastReceiver_Action_Update_advanceFilter1_show);
					break;
			}
		}
	};




	//从接口结果中取出「i.ItemTypeCode」的子项,替换一级列表中同类型的子项
	private void parserJson_advanced_one(JSONObject result){
		// A null reply returns at once, before any hideLoad or message.
		if(result==null)return;
		L.sdk(result.toString());
		// ResultInt 0 is the only value treated as success; a missing key also reads as 0 through
		// optInt.
		int resultInt = result.optInt("ResultInt");
		if(resultInt==0){
			try{
				List<DataLine_Advance_Iist> lists =  AdvanceFilterActivity.advanceFilter_Lists_1;
				List<DataLine_Advance_item> items = null;
				Gson gson = new Gson();
				// DataLine is scanned in order and the first entry whose typeCode is
				// i.ItemTypeCode wins; a missing DataLine array or a null typeCode throws and
				// lands in the catch.
				JSONArray arr = result.optJSONArray("DataLine");
				for(int i = 0;i<arr.length();i++){
					DataLine_Advance_Iist dataline = gson.fromJson(arr.optJSONObject(i).toString(),DataLine_Advance_Iist.class);
					if(dataline.typeCode.equals("i.ItemTypeCode")){
						items = dataline.items;
						break;
					}
				}
				// items stays null when no entry matched, so the first-level lists are left
				// untouched and the page still closes.
				if(items!=null){
					for(DataLine_Advance_Iist listItem:lists){
						// The matching group's list is cleared and refilled in place, so anything
						// holding that list sees the new entries; a reply with items [A, B] leaves
						// the group with A, B and current set to A, and an empty reply makes
						// get(0) throw into the catch.
						if(listItem.typeCode.equals("i.ItemTypeCode")){
							//清除
							listItem.items.clear();
							//重新填充数据
							for(DataLine_Advance_item iitem:items){
								listItem.items.add(iitem);
							}
							//将第一个设置为默认选中项
							listItem.current = listItem.items.get(0);
							break;
						}
					}
				}
				// Reached only when parsing got this far. Any exception is printed, the loading
				// view is hidden with a message, and the page stays open.
				mHandler.sendEmptyMessage(1);
			}catch (Exception e){
				e.printStackTrace();
				hideLoad();
				toast("获取筛选数据失败.");
			}
		}else{
			// A non-zero ResultInt shows the same toast as a parse failure and keeps the page
			// open.
			hideLoad();
			toast("获取筛选数据失败.");
		}
	}
}

/*
 * Shows a paged, swipe-refreshable list of storage items that can be sorted by newest or by amount
 * and narrowed with a filter list picked in FilterActivity. The sort field, sort direction and
 * filter list are fields read by every request task. Each click handler changes them and then
 * sends a new StockTask, which starts from a reset page index and replaces the list.
 * RefreshStockTask does the same but stops the swipe spinner instead of showing the loading view,
 * and MoreStockTask appends the next page. Tapping a row opens StockDetailActivity for that item.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.stock.StorageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.StorageRequest;
import com.talvonia.tryshopping.entity.response.stock.StorageResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class StorageFragment extends PageItemListFragment<StorageBean, ListView> {

	@Bind(R.id.sr_refresh) SwipeRefreshLayout refresh;
	@Bind(R.id.tv_desc_news) TextView desc_news;
	@Bind(R.id.tv_order_by_txt) TextView desc_price;
	@Bind(R.id.iv_order_by_img) ImageView order_by_img;
	@Bind(R.id.filter_img) ImageView filterImg;
	@Bind(R.id.filter_text) TextView filterTxt;

	/**
	 * Goes to FilterActivity and into every StorageRequest, and is replaced as a whole whenever a
	 * filter result comes back.
	 */
	private List<FilterBean> filterList = new ArrayList<FilterBean>();
	/**
	 * These defaults match the News sort state that OnClick_News sets, so the first load and a
	 * News tap send the same ordering.
	 */
	private String shelfField="newWhsIn";	private String shelfSort="desc";
	private boolean isOrder = false;
	public static StorageFragment newInstance() {
		Bundle args = new Bundle();
		StorageFragment fragment = new StorageFragment();
		fragment.setArguments(args);
		return fragment;
	}
	protected int getContentView() {
		return R.layout.stock_fragment;
	}
	protected SingleTypeAdapter<StorageBean> createAdapter(List<StorageBean> items) {
		return new StorageAdapter(activity);
	}
	@Override
	public void onListItemClick(int position, StorageBean item) {
		super.onListItemClick(position, item);
		// Passes the item's getWhsInId() value together with the fixed "storage" tag to the detail
		// screen.
		startActivity(StockDetailActivity.createIntent(activity, item.getWhsInId(), "storage"));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The listener is attached before the first request, so a swipe during the initial load
		// already starts RefreshStockTask.
		refresh.setOnRefreshListener(refreshListener);
		new StockTask().send();
	}
	@Override
	public void configListView(ListView absListView) {
		super.configListView(absListView);
		// Converts 8dp to pixels and applies it only as left and right padding; top and bottom
		// stay 0.
		int padding = DisplayUtil.dip2px(8);
		absListView.setPadding(padding, 0, padding, 0);
	}
	@OnClick(R.id.common_filter) public void OnClick_Filter(){
		// PublicConstant.FILTER must match the case in onActivityResult, or the filter result is ignored.
		startActivityForResult(FilterActivity.createIntent(activity, "whsIn", filterList), PublicConstant.FILTER);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled or failed results are ignored, so the previous filterList and its highlight
		// stay as they were.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case PublicConstant.FILTER:
					String json = data.getStringExtra("item");
					filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>(){}.getType());
					// The icon and the text are selected together to show that a filter is active,
					// and both are cleared when the returned list is empty.
					if (CollectionUtil.isNotEmpty(filterList)){
						filterImg.setSelected(true);	filterTxt.setSelected(true);
					}else {
						filterImg.setSelected(false);	filterTxt.setSelected(false);
					}
					// Reloads from the first page so the list reflects the new filter.
					new StockTask().send();
					break;
			}
		}
	}
	@OnClick(R.id.tv_desc_news) public void OnClick_News(){
		// News always sorts descending and shows the default icon, whatever direction the price
		// sort was in.
		changeColor(desc_news);		shelfField = "newWhsIn";	shelfSort = "desc";    order_by_img.setImageResource(R.mipmap.desc_default);
		new StockTask().send();
	}
	@OnClick(R.id.tv_desc_price) public void OnClick_Price(){
		changeColor(desc_price);        shelfField = "amount";
		// Toggles the direction each tap: from the initial "desc", one tap gives "asc" with the
		// desc_asc icon and a second gives "desc" with desc_desc. After a News tap the direction
		// is back to "desc", so the next price tap gives "asc" again.
		if (shelfSort.equals("desc")){			shelfSort = "asc";	order_by_img.setImageResource(R.mipmap.desc_asc);
		}else {			shelfSort = "desc";	order_by_img.setImageResource(R.mipmap.desc_desc);		}
		new StockTask().send();
	}
	/**
	 * Greys both sort labels first and then darkens only the chosen one, so exactly one label
	 * stands out.
	 */
	public void changeColor(TextView textView){
		desc_news.setTextColor(getResources().getColor(R.color.text_9));
		desc_price.setTextColor(getResources().getColor(R.color.text_9));
		textView.setTextColor(getResources().getColor(R.color.text_3));
	}
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			new RefreshStockTask().send();
		}
	};
	@Override
	public void loadMoreTask() {		new MoreStockTask().send();	}

	private class RefreshStockTask extends StockTask {
		@Override
		public void onStart() {		}
		@Override
		public void onFinish() {	refresh.setRefreshing(false);	}
	}
	private class StockTask extends AsyncHttpTask<StorageResponse> {
		@Override
		protected BaseRequest getRequest() {
			StorageRequest request = new StorageRequest(shelfField, shelfSort, filterList);
			// Uses resetPageIndex() so the request starts over, which pairs with setData replacing
			// the list.
			request.setPageIndex(resetPageIndex());
			return request;
		}
		@Override
		public void onStart() {	showLoadDataView();	}
		@Override
		public void onNormal(StorageResponse res) {
			super.onNormal(res);
			setData(res.getDataLine());
			// Records from the response whether more pages exist for loadMoreTask.
			updateHaveNextStatus(res);
		}
		@Override
		protected Activity onBindActivity() {
			return activity;
		}
		@Override
		public void onFinish() {		dismissLoading();	}
	}
	private class MoreStockTask extends AsyncHttpTask<StorageResponse> {
		@Override
		protected BaseRequest getRequest() {
			StorageRequest request = new StorageRequest(shelfField, shelfSort, filterList);
			request.setPageIndex(getPageIndex());
			return request;
		}
		@Override
		public void onNormal(StorageResponse res) {
			super.onNormal(res);
			// addData appends this page instead of replacing the list.
			addData(res.getDataLine());
			updateHaveNextStatus(res);
		}
		@Override
		protected Activity onBindActivity() {
			return activity;
		}
		@Override
		public void onFinish() {	loadMoreTaskFinish();	}
	}
}

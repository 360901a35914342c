/*
 * Shows a paged list of check records that can be sorted by date or amount and narrowed by a
 * filter list, and opens a detail screen when a row is tapped. Every load builds a
 * CheckListRequest from the shared fields shelfField, shelfSort and filterList. StockTask replaces
 * the list using resetPageIndex, RefreshStockTask does the same behind the swipe spinner, and
 * MoreStockTask appends the page from getPageIndex. The sort buttons and the filter result change
 * those fields, then send a fresh StockTask.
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
import com.talvonia.tryshopping.entity.model.stock.CheckBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckListRequest;
import com.talvonia.tryshopping.entity.response.stock.CheckListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class CheckListFragment extends PageItemListFragment<CheckBean, ListView> {
	/**
	 * A swipe uses RefreshStockTask, so only the swipe spinner shows and the full loading view
	 * does not.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			new RefreshStockTask().send();
		}
	};
	@Bind(R.id.sr_refresh)
	SwipeRefreshLayout refresh;
	@Bind(R.id.tv_desc_news)
	TextView desc_news;
	@Bind(R.id.tv_order_by_txt)
	TextView desc_price;
	@Bind(R.id.iv_order_by_img)
	ImageView order_by_img;
	@Bind(R.id.filter_img)
	ImageView filterImg;
	@Bind(R.id.filter_text)
	TextView filterTxt;

	/**
	 * Starts empty, is replaced by each filter result, and goes into every list request.
	 */
	private List<FilterBean> filterList = new ArrayList<>();

	public static CheckListFragment newInstance() {
		Bundle args = new Bundle();
		CheckListFragment fragment = new CheckListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onStart sends a StockTask as well, so the first display issues two loads, and a fragment
		// shown again after a stop reloads from the reset page.
		new StockTask().send();
		refresh.setOnRefreshListener(refreshListener);
	}

	@Override
	public void onListItemClick(int position, CheckBean item) {
		super.onListItemClick(position, item);
		// The id is kept so onActivityResult can reopen the detail screen for the same record.
		ckvId = item.getCkvId();
		startActivityForResult(CheckDetailActivity.createIntent(activity, item.getCkvId()), 1000);
	}


	@Override
	protected int getContentView() {
		return R.layout.stock_fragment;
	}

	@Override
	public void loadMoreTask() {
		new MoreStockTask().send();
	}

	@Override
	protected SingleTypeAdapter<CheckBean> createAdapter(List<CheckBean> items) {
		// The items argument is not passed on; rows arrive later through setData and addData.
		return new CheckListAdapter(activity);
	}

	@Override
	public void onStart() {
		super.onStart();
		new StockTask().send();
	}

	@Override
	public void configListView(ListView absListView) {
		super.configListView(absListView);
		// 8 dp converted to pixels, used as left and right padding only, with no top or bottom
		// padding.
		int margin = DisplayUtil.dip2px(8);
		absListView.setPadding(margin, 0, margin, 0);
	}

	@OnClick(R.id.common_filter)
	public void OnClick_Filter() {
		// The current filterList is passed along so the filter screen opens with the previous
		// choice. Its result comes back under request code PublicConstant.FILTER.
		startActivityForResult(FilterActivity.createIntent(activity, "checkVouch", filterList), PublicConstant.FILTER);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; a cancelled screen changes nothing.
		if (Activity.RESULT_OK == resultCode) {
			String json = null;
			switch (requestCode) {
				// An OK result from the detail screen opens that detail again for the remembered
				// ckvId instead of reloading the list.
				case 1000:
					startActivityForResult(CheckDetailActivity.createIntent(activity, ckvId), 1000);
					break;
				case PublicConstant.FILTER:
					json = data.getStringExtra("item");
					// The filter screen returns its selection as a JSON array under the "item"
					// extra, which Gson turns back into a FilterBean list.
					filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
					}.getType());
					// The selected state marks the filter icon and label as active whenever any
					// filter is chosen.
					if (CollectionUtil.isNotEmpty(filterList)) {
						filterImg.setSelected(true);
						filterTxt.setSelected(true);
					} else {
						filterImg.setSelected(false);
						filterTxt.setSelected(false);
					}
					new StockTask().send();
					break;
			}
		}
	}

	@OnClick(R.id.tv_desc_news)
	public void OnClick_News() {
		changeColor(desc_news);
		// Newest always lists newest first, so the direction goes back to the default.
		shelfField = "date";
		shelfSort = "desc";
		// Newest always lists in descending order, so the arrow goes back to its default image.
		order_by_img.setImageResource(R.mipmap.desc_default);
		new StockTask().send();
	}


	@OnClick(R.id.tv_desc_price)
	public void OnClick_Price() {
		changeColor(desc_price);
		shelfField = "amount";
		// Toggles the direction. With the default "desc", the first Price tap gives "asc" and the
		// ascending arrow, and the next tap gives "desc" again.
		if (shelfSort.equals("desc")) {
			shelfSort = "asc";
			order_by_img.setImageResource(R.mipmap.desc_asc);
		} else {
			shelfSort = "desc";
			order_by_img.setImageResource(R.mipmap.desc_desc);
		}
		new StockTask().send();
	}

	/**
	 * Both labels are reset to text_9 before the chosen one is set to text_3, so this order leaves
	 * exactly one label highlighted.
	 */
	public void changeColor(TextView view) {
		desc_news.setTextColor(getResources().getColor(R.color.text_9));
		desc_price.setTextColor(getResources().getColor(R.color.text_9));
		view.setTextColor(getResources().getColor(R.color.text_3));
	}

	private class StockTask extends AsyncHttpTask<CheckListResponse> {
		@Override
		public void onNormal(CheckListResponse res) {
			super.onNormal(res);
			// setData replaces the whole list, and updateHaveNextStatus uses the response to
			// decide whether load-more can fetch another page.
			setData(res.getDataLine());
			updateHaveNextStatus(res);
		}

		@Override
		protected BaseRequest getRequest() {
			CheckListRequest request = new CheckListRequest(shelfField, shelfSort, filterList);
			// The index comes from resetPageIndex, not from getPageIndex, so each load starts
			// paging again.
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
	 * Reuses StockTask's request and result handling; only the start and finish hooks change, so a
	 * swipe shows no loading view and ends by stopping the spinner.
	 */
	private class RefreshStockTask extends StockTask {
		@Override
		public void onStart() {
		}

		@Override
		public void onFinish() {
			refresh.setRefreshing(false);
		}
	}


	/**
	 * Sends the same sort and filter fields as StockTask but continues from the current page and
	 * appends the results.
	 */
	private class MoreStockTask extends AsyncHttpTask<CheckListResponse> {
		@Override
		public void onNormal(CheckListResponse res) {
			super.onNormal(res);
			addData(res.getDataLine());
			updateHaveNextStatus(res);
		}

		@Override
		protected BaseRequest getRequest() {
			CheckListRequest request = new CheckListRequest(shelfField, shelfSort, filterList);
			request.setPageIndex(getPageIndex());
			return request;
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}

		@Override
		public void onFinish() {
			// Called on both success and failure, so the load-more state is released either way.
			loadMoreTaskFinish();
		}
	}

	private boolean isOrder = false;
	/**
	 * These defaults match the Newest button: date, descending.
	 */
	private String shelfField = "date";
	private String shelfSort = "desc";
	private String ckvId;// 检点ID
}

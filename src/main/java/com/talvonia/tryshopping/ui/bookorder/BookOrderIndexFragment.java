/*
 * Shows a paged list of booking orders with newest/price sort controls and a filter screen,
 * optionally limited to one member. Resuming, pulling to refresh, tapping a sort control and
 * returning from the filter screen each send a BookOrderTask, which replaces the list with the
 * first page. Scrolling to the end sends MoreBookOrderTask, which appends the next page. Both
 * tasks build the request from the shared filterList and memberId; memberId is read in
 * onViewCreated, which runs before onResume sends the first request.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.bookorder.BookOrderIndexBean;
import com.talvonia.tryshopping.entity.request.bookorder.BookOrderIndexRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.bookorder.BookOrderIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 订单模块
 */
public class BookOrderIndexFragment extends PageItemListFragment<BookOrderIndexBean, ListView> {

	@Bind(R.id.filter_img)
	ImageView filterImg;
	@Bind(R.id.filter_text)
	TextView filterTxt;

	@Bind(R.id.sr_refresh)
	SwipeRefreshLayout refresh;
	@Bind(R.id.tv_order_by_txt)
	TextView desc_price;
	@Bind(R.id.iv_order_by_img)
	ImageView order_by_img;
	@Bind(R.id.spacer)
	Space  spacer;
	@Bind(R.id.tv_desc_price)
	LinearLayout  tvDescPrice;

	@Bind(R.id.tv_desc_news)
	TextView news;

	/**
	 * Holds "desc" or "asc"; orderField holds "newOrder" or "amount", the values set by the two
	 * sort handlers.
	 */
	private String orderSort = "desc";
	private String orderField = "newOrder";
	/**
	 * Starts empty and is replaced wholesale by each filter result, then passed both to the filter
	 * screen and to every request.
	 */
	private List<FilterBean> filterList = new ArrayList<>();
	private String memberId;

	/**
	 * memberId is stored under "memberId"; an empty or null value makes the requests use the
	 * constructor without a member.
	 */
	public static BookOrderIndexFragment newInstance(String memberId){
		Bundle args = new Bundle();
		BookOrderIndexFragment fragment = new BookOrderIndexFragment();
		args.putString("memberId", memberId);
		fragment.setArguments(args);
		return fragment;
	}

	protected int getContentView() {
		return R.layout.reserve_index;
	}

	//	-----------------------------------click and request----------------------------------

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		memberId = getArguments().getString("memberId");
		// The price sort control is hidden and the spacer is shown to fill its place.
		tvDescPrice.setVisibility(View.GONE);
		spacer.setVisibility(View.VISIBLE);
		refresh.setOnRefreshListener(ref);
	}

	/**
	 * RefreshTask keeps BookOrderTask's request and result handling but has an empty onStart, so
	 * there is no loading dialog on top of the swipe spinner.
	 */
	private SwipeRefreshLayout.OnRefreshListener ref = () -> new RefreshTask().send();

	private class RefreshTask extends BookOrderTask{
		@Override
		public void onStart() {
		}

		@Override
		public void onFinish() {
			// Stops the swipe spinner when the request ends, skipped when isFinishing() is true.
			if (!isFinishing())
				refresh.setRefreshing(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		new BookOrderTask().send();
	}

	@Override
	public void loadMoreTask() {
		new MoreBookOrderTask().send();
	}

	@Override
	public void onListItemClick(int position, BookOrderIndexBean item) {
		super.onListItemClick(position, item);
		// Opens the detail screen for the tapped order's id under request code 1000.
		api.startActivityForResultSerializable(getActivity(), BookOrderDetailActivity.class,1000, item.getOrderId());
	}

	@OnClick(R.id.common_filter)
	public void OnClick_Filter() {
		// PublicConstant.FILTER must match the case in onActivityResult. The current filters are passed so the
		// filter screen opens with them selected.
		startActivityForResult(FilterActivity.createIntent(activity, "bookingOrder", filterList), PublicConstant.FILTER);
	}

	@OnClick(R.id.tv_desc_news)
	public void OnClick_News() {
		changeColor(news);
		// Newest always lists newest first, so the sort icon returns to the default image.
		order_by_img.setImageResource(R.mipmap.desc_default);
		// Newest always lists newest first, so the direction goes back to the default.
		orderSort = "desc";
		orderField = "newOrder";
		new BookOrderTask().send();
	}

	@OnClick(R.id.tv_desc_price)
	public void OnClick_Price() {
		changeColor(desc_price);
		orderField = "amount";
		// Each tap flips the direction: from the initial "desc" the first tap gives "asc" with the
		// ascending icon, and a second tap gives "desc" again. Because OnClick_News resets
		// orderSort to "desc", the first price tap after it is always "asc".
		if (orderSort.equals("desc")) {
			orderSort = "asc";
			order_by_img.setImageResource(R.mipmap.desc_asc);
		} else {
			orderSort = "desc";
			order_by_img.setImageResource(R.mipmap.desc_desc);
		}
		new BookOrderTask().send();
	}

	/**
	 * Both sort labels go back to text_6 and then only the passed label gets text_3, so exactly
	 * one of them is highlighted after each call.
	 */
	public void changeColor(TextView tv) {
		news.setTextColor(getResources().getColor(R.color.text_6));
		desc_price.setTextColor(getResources().getColor(R.color.text_6));
		tv.setTextColor(getResources().getColor(R.color.text_3));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled filter screen leaves filterList and the list unchanged.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
				case PublicConstant.FILTER:
					// The "item" extra carries a JSON array of FilterBean, which is parsed into a
					// new filterList replacing the previous one.
					String json = data.getStringExtra("item");
					filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
					}.getType());
					// The filter icon and text are marked selected only while at least one filter
					// is active.
					if (CollectionUtil.isNotEmpty(filterList)) {
						filterImg.setSelected(true);
						filterTxt.setSelected(true);
					} else {
						filterImg.setSelected(false);
						filterTxt.setSelected(false);
					}
					new BookOrderTask().send();
					break;
			}
		}
	}

	public void configListView(ListView absListView) {
		super.configListView(absListView);
		int dip8 = DisplayUtil.dip2px(8);
		// 8dp of left and right padding, with no top or bottom padding.
		absListView.setPadding(dip8, 0, dip8, 0);
	}

	@Override
	protected SingleTypeAdapter<BookOrderIndexBean> createAdapter(List<BookOrderIndexBean> items) {
		// The items argument is not used; the adapter starts from the activity alone and is filled
		// later by setData and addData.
		return new BookOrderIndexAdapter(activity);
	}

	//------------------------------------------------request-------------------------------------------------------------

	private class BookOrderTask extends AsyncHttpTask<BookOrderIndexResponse>{
		@Override
		public void onNormal(BookOrderIndexResponse res) {
			// The response is applied only while isFinishing() is false, so a result arriving
			// after the screen closes is dropped.
			if (!isFinishing()) {
				// setData replaces the current rows, which suits the first-page requests this task
				// sends.
				setData(res.getDataLine());
				updateHaveNextStatus(res);
			}
		}

		@Override
		protected BaseRequest getRequest() {

			BookOrderIndexRequest request;
			if(StringUtil.isNotEmpty(memberId)){
				// 传入了memberId时按该会员查询
				request=new BookOrderIndexRequest(filterList,memberId);
			}else{
				request=new BookOrderIndexRequest(filterList);
			}
			// Takes the page from resetPageIndex(), while MoreBookOrderTask uses getPageIndex() to
			// continue from the current page.
			request.setPageIndex(resetPageIndex());
			return request;
		}
		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}

	private class MoreBookOrderTask extends AsyncHttpTask<BookOrderIndexResponse>{
		@Override
		public void onStart() {
			super.onStart();
			showLoading();
		}

		@Override
		public void onFinish() {
			// Reports the load-more as done to the base list, then hides the loading indicator
			// that onStart showed.
			loadMoreTaskFinish();
			dismissLoading();
		}

		@Override
		public void onNormal(BookOrderIndexResponse res) {
			if (!isFinishing()) {
				// addData appends the new page after the rows already shown instead of replacing
				// them.
				addData(res.getDataLine());
				updateHaveNextStatus(res);
			}
		}

		@Override
		protected BaseRequest getRequest() {
			BookOrderIndexRequest request;
			if(StringUtil.isNotEmpty(memberId)){
				request=new BookOrderIndexRequest(filterList,memberId);
			}else{
				request=new BookOrderIndexRequest(filterList);
			}
			request.setPageIndex(getPageIndex());
			return request ;
		}
		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields through the binder's unbind, after which they are null.
		ButterKnife.unbind(this);
	}
}

/*
 * Lists property coupons of one status in a paged list. newInstance stores the status in the
 * arguments; onViewCreated reads it back and sends the first-page task, pull-to-refresh resends
 * that request through a subclass that only stops the spinner when done, and loadMoreTask sends a
 * request whose results are appended. Each of the three tasks passes the status to
 * PropertyCouponRequest and calls updateHaveNextStatus with the response, so the parent fragment's
 * paging state follows every reply.
 */
package com.talvonia.tryshopping.ui.mine.propertycoupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyCouponBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyCouponRequest;
import com.talvonia.tryshopping.entity.response.service.PropertyCouponResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class PropertyCouponFragment extends PageItemListFragment<PropertyCouponBean, ListView> {

	@Bind(R.id.sr_refresh) SwipeRefreshLayout refresh;

	/*******
	 * @param dataType
	 *            unused 未使用, used 已使用, expired 已过期
	 */
	public static PropertyCouponFragment newInstance(String dataType) {
		Bundle args = new Bundle();
		args.putString("dataType", dataType);

		PropertyCouponFragment frag = new PropertyCouponFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	protected int getContentView() {
		return R.layout.init_item_list_common;
	}

	@Override
	protected SingleTypeAdapter<PropertyCouponBean> createAdapter(List<PropertyCouponBean> items) {
		return new PropertyCouponAdapter(activity);
	}

	private String dataType;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Relies on creation through newInstance; without arguments getArguments() returns null
		// and this line throws. The value is kept in a field because the refresh listener and
		// loadMoreTask reuse it later.
		dataType = getArguments().getString("dataType");
		new PropertyCouponTask(dataType).send();
		refresh.setOnRefreshListener(res);
	}

	@Override
	public void configListView(ListView absListView) {
		super.configListView(absListView);
		// 8 dp converted to pixels pads the list's left and right edges, and zero divider height
		// removes the lines between rows.
		int padding = DisplayUtil.dip2px(8.0F);
		absListView.setPadding(padding, 0, padding, 0);
		absListView.setDividerHeight(0);
	}

	// 下拉刷新
	private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			new RefreshPropertyCouponTask(dataType).send();
		}
	};

	// 加载更多
	@Override
	public void loadMoreTask() {
		// Unlike the first load, results from this task are appended with addData rather than
		// replacing the list.
		new MorePropertyCouponTask(dataType).send();
	}



	/***************************
	 * --- 网络访问 ---
	 ********************************/

	public class PropertyCouponTask extends AsyncHttpTask<PropertyCouponResponse> {
		private String dataType;

		public PropertyCouponTask(String dataType) {
			this.dataType = dataType;
		}

		@Override
		public void onStart() {
			showLoadDataView();
		}

		@Override
		public void onFinish() {
			dismissLoading();
		}

		@Override
		public void onNormal(PropertyCouponResponse res) {
			// Skips updating the list when the host activity is finishing, since the response can
			// arrive after the user has left.
			if (!isFinishing()) {
				setData(res.getDataLine());
				updateHaveNextStatus(res);
			}
		}

		@Override
		protected BaseRequest getRequest() {
			PropertyCouponRequest req = new PropertyCouponRequest(dataType);
			// The first load and pull-to-refresh take resetPageIndex(), whereas
			// MorePropertyCouponTask uses getPageIndex(); setData here replaces the items while
			// addData there appends.
			req.setPageIndex(resetPageIndex());
			return req;
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}

	private class RefreshPropertyCouponTask extends PropertyCouponTask {
		public RefreshPropertyCouponTask(String dataType) {
			super(dataType);
		}

		@Override
		public void onStart() {
			super.onStart();
		}

		@Override
		public void onFinish() {
			// Replaces the parent onFinish, so a refresh ends by hiding the swipe spinner and does
			// not call dismissLoading, even though the inherited onStart still shows the load
			// view.
			refresh.setRefreshing(false);
		}
	}

	public class MorePropertyCouponTask extends AsyncHttpTask<PropertyCouponResponse> {
		private String dataType;

		public MorePropertyCouponTask(String dataType) {
			this.dataType = dataType;
		}

		@Override
		public void onFinish() {
			// There is no onStart override, so a load-more request shows no load view; only
			// loadMoreTaskFinish runs when it ends.
			loadMoreTaskFinish();
		}

		@Override
		public void onNormal(PropertyCouponResponse res) {
			if (!isFinishing()) {
				addData(res.getDataLine());
				updateHaveNextStatus(res);
			}
		}

		@Override
		protected BaseRequest getRequest() {
			PropertyCouponRequest req = new PropertyCouponRequest(dataType);
			req.setPageIndex(getPageIndex());
			return req;
		}

		@Override
		protected Activity onBindActivity() {
			return activity;
		}
	}

}

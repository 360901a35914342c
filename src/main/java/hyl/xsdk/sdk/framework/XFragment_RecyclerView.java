/*
 * Builds a vertical list screen. initView finds the bar containers and the empty-data placeholder,
 * routes pull-to-refresh to the abstract update(), and sets up a RecyclerView with a linear layout
 * manager, a divider decoration and the subclass's adapter. It then calls setView and finally
 * update(). Subclasses supply the adapter, the divider color and height, any extra view setup and
 * the data loading, and they use the public fields to reach the views afterwards.
 */
package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.recyclerview.XRecyclerView_DividerLinear_ItemDecoration;

public abstract class XFragment_RecyclerView extends XFragment {
	public ViewGroup layout_topbar, layout_bottombar;
	public ViewGroup layout_float_topbar, layout_float_bottombar;
	public ViewGroup layout_noData;
	public RecyclerView recyclerview;
	public SwipeRefreshLayout srfl;
	public RecyclerView.Adapter adapter;
	public LinearLayoutManager layoutManager;

	@Override
	public int getContentView() {
		return R.layout.x_layout_general_top_bottom_bar_recyclerview;
	}

	@Override
	public int[] setItemViewOnClickListener() {
		return new int[0];
	}

	@Override
	public void initView(View rootView) {
		layout_topbar = (ViewGroup) rootView.findViewById(R.id.layout_topbar);
		layout_bottombar = (ViewGroup) rootView.findViewById(R.id.layout_bottombar);
		layout_float_topbar = (ViewGroup) rootView.findViewById(R.id.layout_float_topbar);
		layout_float_bottombar = (ViewGroup) rootView.findViewById(R.id.layout_float_bottombar);
		layout_noData = (ViewGroup) rootView.findViewById(R.id.layout_noData);
		// The placeholder starts hidden, and nothing here shows it again, so showing it when there
		// is no data is up to the subclass.
		layout_noData.setVisibility(View.GONE);
		srfl = (SwipeRefreshLayout) rootView.findViewById(R.id.srfl);
		srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The first load at the end of initView and every pull-down both go through
				// update(). Nothing here stops the refresh spinner afterwards, so it keeps
				// spinning until setSwipeRefreshLayoutIsRefreshing(false) is called.
				update();
			}
		});

		recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);


		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerview.setLayoutManager(layoutManager);

		// With a fixed size, changes to the items do not make the RecyclerView resize itself.
		recyclerview.setHasFixedSize(true);//item改变Recyclerview的大小不跟着改变
		recyclerview.setItemAnimator(new DefaultItemAnimator());

		//----item的分隔线，竖向列表
		int recyclerViewDividerColor = Color.parseColor("#eeeeee");
		// TextUtils.isEmpty treats null and "" alike, so either one keeps the #eeeeee default. Any
		// other string must be a format Color.parseColor accepts, such as "#ccffff", or parseColor
		// throws IllegalArgumentException.
		if (!TextUtils.isEmpty(getRecyclerViewDividerColor())) {
			recyclerViewDividerColor = Color.parseColor(getRecyclerViewDividerColor());
		}
		recyclerview.addItemDecoration(new XRecyclerView_DividerLinear_ItemDecoration(getActivity(), 1, getRecyclerViewDividerHeight(), recyclerViewDividerColor));

		// The adapter is attached before setView and update run, so both can already work with it
		// and notify it of changes.
		adapter = getRecyclerViewAdapter();
		recyclerview.setAdapter(adapter);


		setView(rootView);

		update();
	}

	public abstract RecyclerView.Adapter getRecyclerViewAdapter();

	/**
	 * recyclerview的分隔线颜色--例如:return "#ccffff";为空时使用默认颜色#eeeeee
	 */
	public abstract String getRecyclerViewDividerColor();

	/**
	 * recyclerview的分隔线高度
	 */
	public abstract int getRecyclerViewDividerHeight();

	public abstract void setView(View rootView);

	public abstract void update();

	/**设置SwipeRefreshLayout的下拉刷新监听*/
	public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener){
		// srfl is only assigned in initView. Before that, these three helpers do nothing instead
		// of throwing.
		if(srfl != null){
			srfl.setOnRefreshListener(listener);
		}
	}

	/**设置SwipeRefreshLayout的下拉刷新是否可用*/
	public void setSwipeRefreshLayoutEnable(boolean enable){
		if(srfl != null){
			srfl.setEnabled(enable);
		}
	}

	/**设置SwipeRefreshLayout是否处于下拉刷新状态*/
	public void setSwipeRefreshLayoutIsRefreshing(boolean isRefreshing){
		if(srfl != null){
			srfl.setRefreshing(isRefreshing);
		}
	}
}

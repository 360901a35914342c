/*
 * Extends the base list fragment's binder for MyTopicFragment. It first lets the parent bind its
 * views and then binds sr_refresh into refresh. On unbind it lets the parent clear its views and
 * then nulls refresh.
 */
package com.talvonia.tryshopping.ui.mine.topic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class MyTopicFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.topic.MyTopicFragment>
		extends ItemListFragment$$ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binds first, so the list views it owns exist before this subclass adds its
		// own.
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
		target.refresh = finder.<SwipeRefreshLayout>castView(view, R.id.sr_refresh, "field 'refresh'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.refresh = null;
	}
}

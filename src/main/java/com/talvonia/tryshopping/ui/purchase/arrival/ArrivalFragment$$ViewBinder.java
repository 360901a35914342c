/*
 * Connects the arrival list fragment's own views and click handlers once the parent list binder
 * has run. It assigns six fields by id. It routes clicks on tv_desc_news, common_filter and
 * tv_desc_price to OnClick_News, OnClick_Filter and OnClick_Price. unbind calls the parent first
 * and then nulls the six fields.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ArrivalFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.purchase.arrival.ArrivalFragment> extends ItemListFragment$$ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Parent bindings run first, so the inherited list fields are set before this class's own
		// views are bound.
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
		target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
		// This id is both a field and a click target, so its error description names both.
		view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'");
		target.desc_news = finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so a quick double tap does not send two reload requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.OnClick_News();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
		target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
		view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
		target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
		view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
		target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
		view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
		target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
		// common_filter and tv_desc_price are bound only for their clicks and are not stored in
		// fields.
		view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.OnClick_Filter();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.OnClick_Price();
			}
		});
	}

	@Override public void unbind(T target) {
		// Releases the parent's fields before clearing the six fields this binder set.
		super.unbind(target);

		target.refresh = null;
		target.desc_news = null;
		target.desc_price = null;
		target.order_by_img = null;
		target.filterImg = null;
		target.filterTxt = null;
	}
}

/*
 * Binds DemoFragment's views and click handlers. bind first lets the ItemListFragment binder wire
 * the inherited list views. It then fills refresh, hot, news, filterImg and filterTxt and attaches
 * debounced click listeners for hot, news, filter, return and add. unbind mirrors this by calling
 * the superclass and then nulling the five fields.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class DemoFragment$$ViewBinder<T extends DemoFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the base list fragment's views first, so they are ready before this
    // class's views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // A single lookup serves both the field and its click listener.
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'hot' and method 'OnClick_Hot'");
    target.hot = finder.castView(view, R.id.tv_hot, "field 'hot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Hot();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_news, "field 'news' and method 'OnClick_News'");
    target.news = finder.castView(view, R.id.tv_news, "field 'news'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_News();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // common_filter, iv_return and iv_addBtn get only listeners; no field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Return();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_addBtn, "method 'OnClick_AddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AddBtn();
      }
    });
  }

  @Override public void unbind(T target) {
    // Superclass fields are cleared first, mirroring the order in bind.
    super.unbind(target);

    target.refresh = null;
    target.hot = null;
    target.news = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
